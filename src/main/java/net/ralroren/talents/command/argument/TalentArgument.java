/*
 * Holds a parsed talent argument in final fields: the talent, a level and the talent's effect,
 * which command handlers read through the getters.
 */
package net.ralroren.talents.command.argument;

import net.ralroren.talents.effect.TalentEffect;
import net.ralroren.talents.util.TalentType;

public class TalentArgument {
    public final TalentType talent;
    /**
     * TalentArgumentType.parse always sets this to 1; a command that needs a level reads it from
     * its own argument.
     */
    public final int talentLevel;
    public final TalentEffect effect;

    public TalentArgument(TalentType talent, int talentLevel, TalentEffect effect) {
        this.talent = talent;
        this.talentLevel = talentLevel;
        this.effect = effect;
    }

    public TalentType getTalent() {
        return this.talent;
    }

    public int getTalentLevel() {
        return this.talentLevel;
    }

    public TalentEffect getEffect() {
        return this.effect;
    }
}
