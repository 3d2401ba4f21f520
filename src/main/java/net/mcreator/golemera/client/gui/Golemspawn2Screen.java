/*
 * Client container screen with three buttons drawn over a 176 by 166 background and a 100 by 86
 * picture, plus one translated label at 24, 16. Buttons x and last send a Golemspawn2ButtonMessage
 * to the server with ids 1 and 2 and the menu's coordinates, then call handleButtonAction locally
 * with the same arguments. All three buttons are stored under "button:" keys in the menu's static
 * guistate map, and each m_7856_ run overwrites those keys.
 */
package net.mcreator.golemera.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.golemera.GolemeraMod;
import net.mcreator.golemera.network.Golemspawn2ButtonMessage;
import net.mcreator.golemera.world.inventory.Golemspawn2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Golemspawn2Screen extends AbstractContainerScreen<Golemspawn2Menu> {
	/**
	 * This map is shared with Golemspawn2Menu, so values stored here can be read through that
	 * class.
	 */
	private final static HashMap<String, Object> guistate = Golemspawn2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_x;
	Button button_last;

	public Golemspawn2Screen(Golemspawn2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ serve in m_7286_ as both the drawn size and the texture size of
		// the background.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("golemera:textures/screens/golemspawn_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later calls paint over earlier ones, so this order decides what ends up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The picture sits 39 and 35 in from the corner of the background, and its drawn and
		// texture sizes match at 100 by 86.
		guiGraphics.m_280163_(new ResourceLocation("golemera:textures/screens/spectritegolemspawnmethod.png"), this.f_97735_ + 39, this.f_97736_ + 35, 0, 0, 100, 86, 100, 86);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true here means the superclass handler never sees this key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.golemera.golemspawn_2.label_spectritegolem_spawn_method"), 24, 16, -65536, false);
	}

	@Override
	public void m_7856_() {
		// The super call comes first, then the buttons are rebuilt from the current f_97735_ and
		// f_97736_, so their positions follow the panel after each rebuild.
		super.m_7856_();
		this.button_next = Button.m_253074_(Component.m_237115_("gui.golemera.golemspawn_2.button_next"), e -> {
		}).m_252987_(this.f_97735_ + 121, this.f_97736_ + 137, 46, 20).m_253136_();
		guistate.put("button:button_next", this.button_next);
		this.m_142416_(this.button_next);
		// button_x is offset -20 from f_97736_, one pixel higher than on the first page, and uses
		// id 1.
		this.button_x = Button.m_253074_(Component.m_237115_("gui.golemera.golemspawn_2.button_x"), e -> {
			GolemeraMod.PACKET_HANDLER.sendToServer(new Golemspawn2ButtonMessage(1, x, y, z));
			Golemspawn2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 144, this.f_97736_ - 20, 30, 20).m_253136_();
		guistate.put("button:button_x", this.button_x);
		this.m_142416_(this.button_x);
		// button_last mirrors button_next on the left at the same height and sends id 2 both to
		// the server and to the local handler.
		this.button_last = Button.m_253074_(Component.m_237115_("gui.golemera.golemspawn_2.button_last"), e -> {
			GolemeraMod.PACKET_HANDLER.sendToServer(new Golemspawn2ButtonMessage(2, x, y, z));
			Golemspawn2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 137, 46, 20).m_253136_();
		guistate.put("button:button_last", this.button_last);
		this.m_142416_(this.button_last);
	}
}
