/*
 * Draws the talent window: a 176x166 textured panel centred on the screen, one TalentButton per
 * talent at fixed offsets from the panel's corner, a title and one unlock button. Clicking a
 * talent button stores that talent as selected and gives the unlock button a tooltip with the
 * talent's name and current level. Pressing the unlock button sends the selected talent's button
 * index to the server in a TalentDataPayload. The talent key opens the screen through
 * TalentKeyBinding, and the same key closes it here.
 */
package net.ralroren.talents.client.gui.screen;

import java.util.HashMap;
import java.util.Map;

import net.ralroren.talents.TalentsMod;
import net.ralroren.talents.client.gui.widget.TalentButton;
import net.ralroren.talents.event.TalentManager;
import net.ralroren.talents.networking.TalentDataPayload;
import net.ralroren.talents.util.TalentType;
import net.ralroren.talents.util.Talents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

public class TalentScreen extends class_437 {

    private static final class_2960 TALENTS = class_2960.method_60655(TalentsMod.MOD_ID, "textures/gui/window/talent.png");
    /**
     * Same translation key as the title passed to super. The title is drawn by hand in
     * method_25394 at the panel's corner.
     */
    private static final class_2561 TALENTS_TEXT = class_2561.method_43471("gui.talents");

    /**
     * Read only when building the unlock tooltip, to look up the talent's level through
     * TalentManager.
     */
    private final class_1657 player;
    /**
     * Put replaces any earlier button for the same talent, so the map holds at most one button per
     * talent even if method_25426 runs again.
     */
    private final Map<TalentType, class_4185> talentButtons = new HashMap<>();

    /**
     * Null until the first talent click; the unlock handler sends nothing while it is null.
     */
    private TalentType selectedTalent;
    private class_4185 unlockButton;

    /**
     * Protected, so the screen is created from this package, as TalentKeyBinding does with the
     * client's player.
     */
    protected TalentScreen(class_1657 player) {
        super(class_2561.method_43471("gui.talents"));
        this.player = player;
    }

    @Override
    protected void method_25426() {
        // Top-left corner of the 176x166 panel, found by integer division. A 427x240 screen gives
        // i = (427 - 176) / 2 = 125 and j = (240 - 166) / 2 = 37, so the attack button lands at
        // (135, 67). The same formula is repeated in method_25420 and method_25394, and all three
        // must change together if the panel size changes.
        int i = (this.field_22789 - 176) / 2;
        int j = (this.field_22790 - 166) / 2;

        // Атака
        TalentButton attackTalentButton = new TalentButton(
                i+10,
                j+30,
                Talents.ATTACK,
                button -> onTalentClicked(Talents.ATTACK)
        );

        // Buttons form two blocks. The first has rows at y+20 and y+40, with ATTACK at x+10 and
        // LIFE_STEAL at x+150, both at y+30 between those rows. The second has rows at y+64 and
        // y+84, with ARMOR at x+10 and RESILIENCE at x+150, both at y+74. Inner columns sit 26
        // apart at x+42, 68, 94 and 120.
        this.method_37063(attackTalentButton);
        talentButtons.put(Talents.ATTACK, attackTalentButton);

        // Огненный меч
        TalentButton fireSwordTalentButton = new TalentButton(
                i+42,
                j+20,
                Talents.FIRE_SWORD,
                button -> onTalentClicked(Talents.FIRE_SWORD)
        );

        // Each click handler passes a fixed talent constant to onTalentClicked, so the button
        // object itself is never consulted.
        this.method_37063(fireSwordTalentButton);
        talentButtons.put(Talents.FIRE_SWORD, fireSwordTalentButton);

        // Быстрый удар меч
        TalentButton quickHitTalentButton = new TalentButton(
                i+68,
                j+20,
                Talents.QUICK_HIT,
                button -> onTalentClicked(Talents.QUICK_HIT)
        );

        this.method_37063(quickHitTalentButton);
        talentButtons.put(Talents.QUICK_HIT, quickHitTalentButton);

        // Пробитие брони меч
        TalentButton armorPenetrationTalentButton = new TalentButton(
                i+94,
                j+20,
                Talents.ARMOR_PENETRATION,
                button -> onTalentClicked(Talents.ARMOR_PENETRATION)
        );

        this.method_37063(armorPenetrationTalentButton);
        talentButtons.put(Talents.ARMOR_PENETRATION, armorPenetrationTalentButton);

        // Удар молнии меч
        TalentButton thunderTalentButton = new TalentButton(
                i+120,
                j+20,
                Talents.THUNDER,
                button -> onTalentClicked(Talents.THUNDER)
        );

        this.method_37063(thunderTalentButton);
        talentButtons.put(Talents.THUNDER, thunderTalentButton);


        // Удар
        TalentButton blowTalentButton = new TalentButton(
                i+42,
                j+40,
                Talents.BLOW,
                button -> onTalentClicked(Talents.BLOW)
        );

        this.method_37063(blowTalentButton);
        talentButtons.put(Talents.BLOW, blowTalentButton);

        // Критический урон с стрел
        TalentButton critTalentButton = new TalentButton(
                i+68,
                j+40,
                Talents.CRITICAL_ARROW,
                button -> onTalentClicked(Talents.CRITICAL_ARROW)
        );

        this.method_37063(critTalentButton);
        talentButtons.put(Talents.CRITICAL_ARROW, critTalentButton);

        // Мультивыстрел арбалет
        TalentButton multishotTalentButton = new TalentButton(
                i+94,
                j+40,
                Talents.MULTISHOT,
                button -> onTalentClicked(Talents.MULTISHOT)
        );

        this.method_37063(multishotTalentButton);
        talentButtons.put(Talents.MULTISHOT, multishotTalentButton);

        // Огонь
        TalentButton flameTalentButton = new TalentButton(
                i+120,
                j+40,
                Talents.FLAME,
                button -> onTalentClicked(Talents.FLAME)
        );

        this.method_37063(flameTalentButton);
        talentButtons.put(Talents.FLAME, flameTalentButton);

        // Вампиризм
        TalentButton lifestealTalentButton = new TalentButton(
                i+150,
                j+30,
                Talents.LIFE_STEAL,
                button -> onTalentClicked(Talents.LIFE_STEAL)
        );

        this.method_37063(lifestealTalentButton);
        talentButtons.put(Talents.LIFE_STEAL, lifestealTalentButton);

        // Броня
        TalentButton armorTalentButton = new TalentButton(
                i+10,
                j+74,
                Talents.ARMOR,
                button -> onTalentClicked(Talents.ARMOR)
        );

        this.method_37063(armorTalentButton);
        talentButtons.put(Talents.ARMOR, armorTalentButton);

        // Прочность
        TalentButton firmTalentButton = new TalentButton(
                i+42,
                j+64,
                Talents.FIRM,
                button -> onTalentClicked(Talents.FIRM)
        );

        this.method_37063(firmTalentButton);
        talentButtons.put(Talents.FIRM, firmTalentButton);

        // Выносливость
        TalentButton toughTalentButton = new TalentButton(
                i+68,
                j+64,
                Talents.TOUGH,
                button -> onTalentClicked(Talents.TOUGH)
        );

        this.method_37063(toughTalentButton);
        talentButtons.put(Talents.TOUGH, toughTalentButton);

        // Здоровье
        TalentButton healthBoostTalentButton = new TalentButton(
                i+94,
                j+64,
                Talents.HEALTH_BOOST,
                button -> onTalentClicked(Talents.HEALTH_BOOST)
        );

        this.method_37063(healthBoostTalentButton);
        talentButtons.put(Talents.HEALTH_BOOST, healthBoostTalentButton);

        // Регенерация
        TalentButton healTalentButton = new TalentButton(
                i+120,
                j+64,
                Talents.HEAL,
                button -> onTalentClicked(Talents.HEAL)
        );

        this.method_37063(healTalentButton);
        talentButtons.put(Talents.HEAL, healTalentButton);


        // Невесомость
        TalentButton freeFallTalentButton = new TalentButton(
                i+42,
                j+84,
                Talents.FEATHER_FALL,
                button -> onTalentClicked(Talents.FEATHER_FALL)
        );

        this.method_37063(freeFallTalentButton);
        talentButtons.put(Talents.FEATHER_FALL, freeFallTalentButton);

        // Защита
        TalentButton protectionTalentButton = new TalentButton(
                i+68,
                j+84,
                Talents.PROTECTION,
                button -> onTalentClicked(Talents.PROTECTION)
        );

        this.method_37063(protectionTalentButton);
        talentButtons.put(Talents.PROTECTION, protectionTalentButton);

        // Щит
        TalentButton shieldTalentButton = new TalentButton(
                i+94,
                j+84,
                Talents.SHIELD,
                button -> onTalentClicked(Talents.SHIELD)
        );

        this.method_37063(shieldTalentButton);
        talentButtons.put(Talents.SHIELD, shieldTalentButton);

        // Шипы
        TalentButton thornsTalentButton = new TalentButton(
                i+120,
                j+84,
                Talents.THORNS,
                button -> onTalentClicked(Talents.THORNS)
        );

        this.method_37063(thornsTalentButton);
        talentButtons.put(Talents.THORNS, thornsTalentButton);

        // Стойкость
        TalentButton resilienceTalentButton = new TalentButton(
                i+150,
                j+74,
                Talents.RESILIENCE,
                button -> onTalentClicked(Talents.RESILIENCE)
        );

        this.method_37063(resilienceTalentButton);
        talentButtons.put(Talents.RESILIENCE, resilienceTalentButton);

        // One shared button whose handler reads selectedTalent when pressed, so it sends whichever
        // talent was clicked last.
        unlockButton = class_4185.method_46430(class_2561.method_43471("talents.unlock"), button -> {
                    // Only the talent's button index goes into the payload. A press before any
                    // talent click does nothing.
                    if (selectedTalent != null) {
                        // отправляем пакет на сервер
                        ClientPlayNetworking.send(new TalentDataPayload(selectedTalent.getButtonIndex()));
                    }
                })
                .method_46434(i + 60, j + 125, 60, 20)
                .method_46431();
        // Placed at (i+60, j+125) with size 60 by 20, so it spans x+60 to x+120 and y+125 to y+145
        // inside the 166-high panel.
        this.method_37063(unlockButton);
        // Starts with field_22764 set to false; onTalentClicked is the only place that sets it to
        // true.
        unlockButton.field_22764 = false;
    }

    private void onTalentClicked(TalentType talent) {
        this.selectedTalent = talent;

        // The tooltip text is built once per click from the id path in upper case and the level
        // TalentManager reports for this player at that moment. It keeps that level until a talent
        // is clicked again.
        unlockButton.method_47400(class_7919.method_47407(
                class_2561.method_43470("Unlock: " + talent.getId().method_12832().toUpperCase() + " current level: " + TalentManager.getTalentLevel(player, talent))
        ));

        unlockButton.field_22764 = true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // On a match, the screen is set to null, field_1729.method_1612() is called, and true is
        // returned, so super never handles the key.
        if(TalentKeyBinding.TALENT_SCREEN_KEY.method_1417(keyCode, scanCode)) {
            this.field_22787.method_1507(null);
            this.field_22787.field_1729.method_1612();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * The panel goes over the screen background that super draws (the dim and blur in a world).
     * Only the 176x166 region at uv (0, 0) of the 256x256 texture is used.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        // Uses the same centring as method_25426, so the panel sits under the buttons.
        context.method_25290(class_1921::method_62277, TALENTS, (this.field_22789 - 176) / 2, (this.field_22790 - 166) / 2, 0.0F, 0.0F, 176, 166, 256, 256);
    }

    /**
     * Order matters here. super draws the background with the panel first, then the buttons over
     * it, and the title goes on top.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Recomputed each frame from the current width and height, matching method_25426.
        int x = (this.field_22789 - 176) / 2;
        int y = (this.field_22790 - 166) / 2;
        super.method_25394(context, mouseX, mouseY, delta);
        // The title sits at offset (10, 8) from the panel corner, above the first button row at
        // y+20.
        context.method_51439(this.field_22793, TALENTS_TEXT, x + 10, y + 8, 0x404040, false);
    }
}
