// Stand-in for the game (Minecraft), not the real one: a named key binding that counts its presses.
package net.minecraft.client;

public class KeyMapping {
	public final String name;
	public final int keyCode;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
	}

	/**
	 * Called as the key goes down or up; each press queues one click.
	 */
	public void m_7249_(boolean isDown) {
		if (isDown)
			clickCount++;
	}

	/**
	 * Takes one queued click; true if there was one.
	 */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
