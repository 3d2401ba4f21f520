// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** A screen over a menu: an image centred on the screen, background, widgets, then labels relative to the image. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    /** imageWidth */
    protected int f_97726_ = 176;
    /** imageHeight */
    protected int f_97727_ = 166;
    /** titleLabelX */
    protected int f_97728_ = 8;
    /** titleLabelY */
    protected int f_97729_ = 6;
    /** leftPos */
    protected int f_97735_;
    /** topPos */
    protected int f_97736_;
    /** menu */
    protected final T f_97732_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    /** init: centres the image. */
    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    /** render: background, widgets, then the labels translated to the image's corner. */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int i = this.f_97735_;
        int j = this.f_97736_;
        this.m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_((float) i, (float) j, 0.0F);
        this.m_280003_(guiGraphics, mouseX, mouseY);
        guiGraphics.m_280168_().m_85849_();
    }

    /** renderTooltip: the hovered slot's item tooltip; no slots here, so nothing. */
    protected void m_280072_(GuiGraphics guiGraphics, int x, int y) {}

    /** renderBg */
    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    /** renderLabels: the title. */
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Only the title is drawn; the game also draws the player inventory label here.
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
    }

    /** keyPressed: Escape as any screen, and the inventory key (E) closes too. */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (super.m_7933_(keyCode, scanCode, modifiers)) return true;
        // The key is fixed at 69 (GLFW E) here; the game checks the bound inventory key instead.
        if (keyCode == 69) {
            this.m_7379_();
            return true;
        }
        return false;
    }

    /** tick */
    @Override
    public void m_86600_() {
        super.m_86600_();
        this.m_181908_();
    }

    /** containerTick */
    protected void m_181908_() {}

    /** removed: the client menu is told it closed. */
    @Override
    public void m_7861_() {
        if (this.f_96541_.f_91074_ != null) this.f_97732_.m_6877_(this.f_96541_.f_91074_);
    }

    /** onClose: the player closes its container (and tells the server), then the screen goes. */
    @Override
    public void m_7379_() {
        this.f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }

    /** getMenu */
    @Override
    public T m_6262_() { return this.f_97732_; }
}
