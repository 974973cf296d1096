/*
 * Shared TalentEffect instances, one per talent, as static constants. Attribute talents become
 * AttributeTalentEffect objects with a base amount and one operation, and the rest use stateless
 * effect classes. Being static, each instance serves every player, so effects keep no per-player
 * state.
 */
package net.ralroren.talents.effect;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class TalentEffects {

    /**
     * Each holder wraps the attribute value of a class_5134 constant, looked up once in the
     * field_41190 registry at class load. These fields sit above the constants because static
     * fields initialize in textual order, and moving them lower would hand null holders to
     * AttributeTalentEffect.
     */
    private static final class_6880<class_1320> attackAttr = class_7923.field_41190.method_47983(class_5134.field_23721.comp_349());
    private static final class_6880<class_1320> quickHitAttr = class_7923.field_41190.method_47983(class_5134.field_23723.comp_349());
    private static final class_6880<class_1320> armorAttr = class_7923.field_41190.method_47983(class_5134.field_23724.comp_349());
    private static final class_6880<class_1320> firmAttr = class_7923.field_41190.method_47983(class_5134.field_23718.comp_349());
    private static final class_6880<class_1320> toughAttr = class_7923.field_41190.method_47983(class_5134.field_23725.comp_349());
    private static final class_6880<class_1320> healthBoostAttr = class_7923.field_41190.method_47983(class_5134.field_23716.comp_349());

    /**
     * Level 1 gives 3.5, level 10 gives 12.5.
     */
    public static final TalentEffect ATTACK = new AttributeTalentEffect(attackAttr, 2.5D, class_1322.class_1323.field_6328);
    public static final TalentEffect FIRE_SWORD = new FireSwordTalentEffect();

    public static final TalentEffect QUICK_HIT = new AttributeTalentEffect(quickHitAttr, 2.5D, class_1322.class_1323.field_6328);
    public static final TalentEffect ARMOR_BREAK = new ArmorPenetrationTalentEffect();
    public static final TalentEffect THUNDER = new ThunderTalentEffect();
    public static final TalentEffect BLOW = new BlowTalentEffect();

    public static final TalentEffect CRITICAL_ARROW = new ArrowTalentEffect();
    /**
     * CRITICAL_ARROW and MULTISHOT are two separate ArrowTalentEffect instances.
     */
    public static final TalentEffect MULTISHOT = new ArrowTalentEffect();
    public static final TalentEffect FLAME = new FlameTalentEffect();
    public static final TalentEffect LIFE_STEAL = new LifeStealTalentEffect();

    /**
     * ARMOR, FIRM and TOUGH add 1.0 + level, e.g. 4.0 at level 3.
     */
    public static final TalentEffect ARMOR = new AttributeTalentEffect(armorAttr, 1.0D, class_1322.class_1323.field_6328);
    public static final TalentEffect FIRM = new AttributeTalentEffect(firmAttr, 1.0D, class_1322.class_1323.field_6328);
    public static final TalentEffect TOUGH =  new AttributeTalentEffect(toughAttr, 1.0D, class_1322.class_1323.field_6328);
    /**
     * Level 1 adds 21.0.
     */
    public static final TalentEffect HEALTH_BOOST =  new AttributeTalentEffect(healthBoostAttr, 20.0D, class_1322.class_1323.field_6328);
    public static final TalentEffect HEAL = new HealTalentEffect();
    public static final TalentEffect FEATHER_FALL = new FreefellTalentEffect();

    public static final TalentEffect PROTECTION = new ProtectionTalentEffect();
    public static final TalentEffect SHIELD = new ShieldTalentEffect();
    /**
     * THORNS is backed by ThronsTalentEffect.
     */
    public static final TalentEffect THORNS = new ThronsTalentEffect();
    public static final TalentEffect RESILIENCE = new ResilienceTalentEffect();
}
