/*
 * Carries one button index from client to server and turns it into a talent unlock for the sending
 * player. The codec writes and reads only the int buttonIndex, so this single number is the whole
 * payload on the wire. On the server, handlePacket maps the index through a fixed switch to a
 * Talents constant and passes it, with context.player(), to TalentManager.unlockTalent, where any
 * further checks happen. method_56479 returns ID so the networking layer can match this payload to
 * its receiver.
 */
package net.ralroren.talents.networking;

import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.util.Talents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record TalentDataPayload(int buttonIndex) implements class_8710 {
    /**
     * Id built from the "combatmod" namespace and the path "talents"; ModC2SNetwork registers its
     * receiver under this same key, so both sides must agree on it.
     */
    public static final class_8710.class_9154<TalentDataPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("combatmod", "talents"));
    /**
     * Built from the constructor and the buttonIndex accessor; a new record component needs a
     * matching change here, or its value never crosses the wire.
     */
    public static final class_9139<class_9129, TalentDataPayload> CODEC = class_9135.field_48550.method_56432(TalentDataPayload::new, TalentDataPayload::buttonIndex).method_56430();

    public void handlePacket(ServerPlayNetworking.Context context) {
        // The case numbers repeat each talent's buttonIndex from Talents by hand, and
        // getButtonIndex is not consulted, so renumbering a button there needs the same change
        // here. An index outside 0 to 19, such as 20 or -1, matches no case and the packet has no
        // effect.
        switch (buttonIndex) {
            case 0:
                // Example: a click on button 0 unlocks ATTACK, the root of the attack tree.
                TalentManager.unlockTalent(context.player(), Talents.ATTACK);
                break;
            case 1:
                TalentManager.unlockTalent(context.player(), Talents.FIRE_SWORD);
                break;
            case 2:
                TalentManager.unlockTalent(context.player(), Talents.QUICK_HIT);
                break;
            case 3:
                TalentManager.unlockTalent(context.player(), Talents.ARMOR_PENETRATION);
                break;
            case 4:
                TalentManager.unlockTalent(context.player(), Talents.THUNDER);
                break;
            case 5:
                TalentManager.unlockTalent(context.player(), Talents.BLOW);
                break;
            case 6:
                TalentManager.unlockTalent(context.player(), Talents.CRITICAL_ARROW);
                break;
            case 7:
                TalentManager.unlockTalent(context.player(), Talents.MULTISHOT);
                break;
            case 8:
                TalentManager.unlockTalent(context.player(), Talents.FLAME);
                break;
            case 9:
                TalentManager.unlockTalent(context.player(), Talents.LIFE_STEAL);
                break;
            case 10:
                TalentManager.unlockTalent(context.player(), Talents.ARMOR);
                break;
            case 11:
                TalentManager.unlockTalent(context.player(), Talents.FIRM);
                break;
            case 12:
                TalentManager.unlockTalent(context.player(), Talents.TOUGH);
                break;
            case 13:
                TalentManager.unlockTalent(context.player(), Talents.HEALTH_BOOST);
                break;
            case 14:
                TalentManager.unlockTalent(context.player(), Talents.HEAL);
                break;
            case 15:
                TalentManager.unlockTalent(context.player(), Talents.FEATHER_FALL);
                break;
            case 16:
                TalentManager.unlockTalent(context.player(), Talents.PROTECTION);
                break;
            case 17:
                TalentManager.unlockTalent(context.player(), Talents.SHIELD);
                break;
            case 18:
                TalentManager.unlockTalent(context.player(), Talents.THORNS);
                break;
            case 19:
                TalentManager.unlockTalent(context.player(), Talents.RESILIENCE);
                break;
        }
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
