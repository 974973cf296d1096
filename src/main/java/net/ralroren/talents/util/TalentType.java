/*
 * Describes one node of a talent tree: its id, the talent it depends on, the level that dependency
 * needs, its effect and the button that selects it. root gives a node with no prerequisite and
 * level 0. ofAttack and ofDefense build identical nodes with level 5 and differ only in name, so
 * they mark the branch for readers.
 */
package net.ralroren.talents.util;

import net.ralroren.talents.effect.TalentEffect;
import net.minecraft.class_2960;

public class TalentType {
    private final class_2960 id;
    private final TalentType prerequisite;
    private final int requiredLevel;
    private final TalentEffect effect;
    private final int buttonIndex;

    /**
     * The id has the "combatmod" namespace and the given name as its path; PlayerTalentData saves
     * levels under this id, so changing a name changes the saved key.
     */
    public TalentType(String name, TalentType prerequisite, int requiredLevel, TalentEffect effect, int buttonIndex) {
        this.id = class_2960.method_60655("combatmod", name);
        this.prerequisite = prerequisite;
        this.requiredLevel = requiredLevel;
        this.effect = effect;
        this.buttonIndex = buttonIndex;
    }

    /**
     * A null prerequisite marks the top of a tree; callers walking up the chain stop there.
     */
    public static TalentType root(String name, TalentEffect effect, int buttonIndex) {
        return new TalentType(name, null, 0, effect, buttonIndex);
    }

    public static TalentType ofAttack(String name, TalentType prerequisite, TalentEffect effect, int buttonIndex) {
        return new TalentType(name, prerequisite, 5, effect, buttonIndex);
    }

    public static TalentType ofDefense(String name, TalentType prerequisite, TalentEffect effect, int buttonIndex) {
        return new TalentType(name, prerequisite, 5, effect, buttonIndex);
    }

    public TalentEffect getEffect() {
        return effect;
    }

    public class_2960 getId() {
        return this.id;
    }

    public TalentType getPrerequisite() {
        return this.prerequisite;
    }

    /**
     * This node's own required level: 0 for a root, 5 for the other talents.
     */
    public int getRequiredLevel() {
        return this.requiredLevel;
    }

    /**
     * The index of the client button for this talent, which TalentDataPayload's switch matches by
     * hand.
     */
    public int getButtonIndex() {
        return buttonIndex;
    }
}
