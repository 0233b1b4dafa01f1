// Stand-in for the game (Minecraft), not the real one: the bytes of one packet, written in order
// and read back in the same order.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
	private ByteBuffer buffer = ByteBuffer.allocate(64);
	private int readerIndex;

	private ByteBuffer room(int size) {
		if (buffer.remaining() < size)
			buffer = ByteBuffer.allocate(2 * buffer.capacity() + size).put(buffer.flip());
		return buffer;
	}

	private int read(int size) {
		if (readerIndex + size > buffer.position())
			throw new IndexOutOfBoundsException("Read past the end of the packet");
		readerIndex += size;
		return readerIndex - size;
	}

	public void writeInt(int value) {
		room(4).putInt(value);
	}

	public int readInt() {
		return buffer.getInt(read(4));
	}

	public void writeDouble(double value) {
		room(8).putDouble(value);
	}

	public double readDouble() {
		return buffer.getDouble(read(8));
	}

	public void writeBoolean(boolean value) {
		room(1).put((byte) (value ? 1 : 0));
	}

	public boolean readBoolean() {
		return buffer.get(read(1)) != 0;
	}
}
