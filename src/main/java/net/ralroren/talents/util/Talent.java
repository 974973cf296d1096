/*
 * Holds talent entries that tie an effect to an optional prerequisite talent, a required level and
 * a button index, with factories that build the id from the "combatmod" namespace and a name.
 */
package net.ralroren.talents.util;

import net.ralroren.talents.effect.TalentEffect;
import net.minecraft.class_2960;

/**
 * 天赋定义
 */
public record Talent<E extends TalentEffect>(class_2960 id, Talent<? extends TalentEffect> prerequisite, int requiredLevel, E effect, int buttonIndex) {

    public <P extends TalentEffect> Talent(String id, Talent<P> prerequisite, int requiredLevel, E effect, int buttonIndex) {
        this(class_2960.method_60655("combatmod", id), prerequisite, requiredLevel, effect, buttonIndex);
    }

    public static <E extends TalentEffect> Talent<E> root(String name, E effect, int buttonIndex) {
        // Root talents have a null prerequisite and required level 0.
        return new Talent<>(name, null, 0, effect, buttonIndex);
    }


    public static <P extends  TalentEffect,E extends TalentEffect> Talent<E> ofAttack(String name, Talent<P> prerequisite, E effect, int buttonIndex){
        // Attack and defense factories both fix the required level at 5.
        return new Talent<>(name,prerequisite,5,effect,buttonIndex);
    }

    public static <P extends  TalentEffect,E extends TalentEffect> Talent<E> ofDefense(String name, Talent<P> prerequisite,E effect, int buttonIndex){
        return new Talent<>(name,prerequisite, 5,effect,buttonIndex);
    }

}
