/*
 * A 16-by-16 clickable widget tied to one TalentType. It draws an icon texture picked from the
 * talent id's path. While hovered, it shows that path uppercased as a tooltip and outlines itself.
 * getTalentType lets the click action read the talent back.
 */
package net.ralroren.talents.client.gui.widget;

import net.ralroren.talents.util.TalentType;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

public class TalentButton extends class_4185 {
    private final TalentType talentType;
    private final class_2960 texture; // 添加纹理变量

    public TalentButton(int x, int y, TalentType talentType, class_4185.class_4241 action) {
        super(x, y, 16, 16, class_2561.method_43473(), action, field_40754);
        this.talentType = talentType;
        // An id with path fire_sword maps to combatmod:textures/gui/talent_icon/fire_sword.png;
        // the id's namespace is ignored.
        this.texture = class_2960.method_60655("combatmod", "textures/gui/talent_icon/" + talentType.getId().method_12832() + ".png"); // 根据天赋ID加载纹理
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float partialTick) {
        context.method_25290(class_1921::method_62277, texture, this.method_46426(), this.method_46427(), 0.0F, 0.0F, this.method_25368(), this.method_25364(), 16, 16);
        if (this.method_49606()) {
            method_47400(class_7919.method_47407(class_2561.method_43470(talentType.getId().method_12832().toUpperCase())));
            // -1 is 0xFFFFFFFF, opaque white.
            context.method_49601(this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(), -1); // 绘制边框，不填充颜色
        }
    }

    public TalentType getTalentType() {
        return this.talentType;
    }
}
