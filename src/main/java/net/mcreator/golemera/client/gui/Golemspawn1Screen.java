/*
 * Client container screen that draws a 176 by 166 background, a 100 by 93 picture and one
 * translated label, and adds two buttons. Each button sends a Golemspawn1ButtonMessage to the
 * server with its id and the menu's x, y and z, then calls handleButtonAction locally with the
 * same arguments: id 0 for next and id 1 for x. The buttons are also stored in the menu's static
 * guistate map.
 */
package net.mcreator.golemera.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.golemera.GolemeraMod;
import net.mcreator.golemera.network.Golemspawn1ButtonMessage;
import net.mcreator.golemera.world.inventory.Golemspawn1Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Golemspawn1Screen extends AbstractContainerScreen<Golemspawn1Menu> {
	/**
	 * This is the same map object as Golemspawn1Menu.guistate, so every open screen writes into
	 * one map and a later m_7856_ overwrites entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = Golemspawn1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_x;

	public Golemspawn1Screen(Golemspawn1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are reused in m_7286_ as both the drawn size and the texture size of the
		// background.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("golemera:textures/screens/golemspawn_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The calls paint in sequence, so anything the later ones draw lands on top of the earlier
		// output.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only around the two texture draws and switched off afterwards, so it does
		// not carry into later drawing.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("golemera:textures/screens/vanguard_golem_spawn_method.png"), this.f_97735_ + 39, this.f_97736_ + 35, 0, 0, 100, 93, 100, 93);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true keeps the key from reaching the superclass handler.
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.golemera.golemspawn_1.label_vanguardgolem_spawn_method"), 24, 16, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button positions are read from f_97735_ and f_97736_ when m_7856_ runs, so they follow
		// the panel each time it is rebuilt.
		this.button_next = Button.m_253074_(Component.m_237115_("gui.golemera.golemspawn_1.button_next"), e -> {
			GolemeraMod.PACKET_HANDLER.sendToServer(new Golemspawn1ButtonMessage(0, x, y, z));
			// The local call runs alongside the packet, so the action is handled on both sides
			// with the same id and coordinates.
			Golemspawn1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 121, this.f_97736_ + 137, 46, 20).m_253136_();
		guistate.put("button:button_next", this.button_next);
		this.m_142416_(this.button_next);
		// button_x is offset -19 from f_97736_, which puts it above the row where the background
		// starts.
		this.button_x = Button.m_253074_(Component.m_237115_("gui.golemera.golemspawn_1.button_x"), e -> {
			GolemeraMod.PACKET_HANDLER.sendToServer(new Golemspawn1ButtonMessage(1, x, y, z));
			Golemspawn1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 144, this.f_97736_ - 19, 30, 20).m_253136_();
		guistate.put("button:button_x", this.button_x);
		this.m_142416_(this.button_x);
	}
}
