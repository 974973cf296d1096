/*
 * Declares all twenty talents as two trees and records each in a map keyed by its id when the
 * class first loads. ATTACK roots three branches: FIRE_SWORD through THUNDER, BLOW through FLAME,
 * and LIFE_STEAL alone. ARMOR roots FIRM through HEAL, FEATHER_FALL through THORNS, and RESILIENCE
 * alone. Each constant names an earlier one as its prerequisite, so the order of declarations
 * matters. Calling the empty registerTalents forces the class to load, which fills the map.
 */
package net.ralroren.talents.util;

import java.util.HashMap;
import java.util.Map;

import net.ralroren.talents.effect.TalentEffects;
import net.minecraft.class_2960;

public class Talents {
    /**
     * Must stay above the constants: static fields initialize in textual order, and register would
     * find this map still null if it came later.
     */
    private static final Map<class_2960, TalentType> TALENTS = new HashMap<>();
    // Корень
    public static final TalentType ATTACK = register(TalentType.root("attack", TalentEffects.ATTACK, 0));
    // Левая ветка
    public static final TalentType FIRE_SWORD = register(TalentType.ofAttack("fire_sword", ATTACK, TalentEffects.FIRE_SWORD, 1));
    /**
     * Each link names the constant declared just above, so moving a line below its dependant would
     * pass null and make it a root.
     */
    public static final TalentType QUICK_HIT = register(TalentType.ofAttack("quick_hit", FIRE_SWORD, TalentEffects.QUICK_HIT, 2));
    public static final TalentType ARMOR_PENETRATION = register(TalentType.ofAttack("armor_penetration", QUICK_HIT, TalentEffects.ARMOR_BREAK, 3));
    public static final TalentType THUNDER = register(TalentType.ofAttack("thunder", ARMOR_PENETRATION, TalentEffects.THUNDER, 4));
    // Центр
    public static final TalentType BLOW = register(TalentType.ofAttack("blow", ATTACK, TalentEffects.BLOW, 5));
    public static final TalentType CRITICAL_ARROW = register(TalentType.ofAttack("critical_arrow", BLOW, TalentEffects.CRITICAL_ARROW, 6));
    public static final TalentType MULTISHOT = register(TalentType.ofAttack("multishot", CRITICAL_ARROW, TalentEffects.MULTISHOT, 7));
    public static final TalentType FLAME = register(TalentType.ofAttack("flame", MULTISHOT, TalentEffects.FLAME, 8));
    // Правая ветка
    public static final TalentType LIFE_STEAL = register(TalentType.ofAttack("life_steal", ATTACK, TalentEffects.LIFE_STEAL, 9));
    // Корень
    public static final TalentType ARMOR = register(TalentType.root("armor", TalentEffects.ARMOR, 10));
    // Левая ветка
    public static final TalentType FIRM = register(TalentType.ofDefense("knockback_resistance", ARMOR, TalentEffects.FIRM, 11));
    /**
     * Id path is "tough_armor", not "tough".
     */
    public static final TalentType TOUGH = register(TalentType.ofDefense("tough_armor", FIRM, TalentEffects.TOUGH, 12));
    public static final TalentType HEALTH_BOOST = register(TalentType.ofDefense("health_boost", TOUGH, TalentEffects.HEALTH_BOOST, 13));
    public static final TalentType HEAL = register(TalentType.ofDefense("heal", HEALTH_BOOST, TalentEffects.HEAL, 14));
    // Правая ветка
    public static final TalentType FEATHER_FALL = register(TalentType.ofDefense("feather_fall", ARMOR, TalentEffects.FEATHER_FALL, 15));
    public static final TalentType PROTECTION = register(TalentType.ofDefense("protection", FEATHER_FALL, TalentEffects.PROTECTION, 16));
    public static final TalentType SHIELD = register(TalentType.ofDefense("shield", PROTECTION, TalentEffects.SHIELD, 17));
    public static final TalentType THORNS = register(TalentType.ofDefense("thorns", SHIELD, TalentEffects.THORNS, 18));
    // Центр
    public static final TalentType RESILIENCE = register(TalentType.ofDefense("resilience", ARMOR, TalentEffects.RESILIENCE, 19));

    /**
     * A second talent with the same id would replace the first in the map while both constants
     * stay usable.
     */
    private static TalentType register(TalentType talentType) {
        TALENTS.put(talentType.getId(), talentType);
        return talentType;
    }

    /**
     * Returns the live map rather than a copy, so changes made by a caller alter the registry
     * itself.
     */
    public static Map<class_2960, TalentType> getTalents() {
        return TALENTS;
    }

    /**
     * Empty on purpose: calling it only triggers the static initializers above.
     */
    public static void registerTalents() {}
}
