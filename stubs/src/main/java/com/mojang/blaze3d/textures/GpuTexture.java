// Stand-in for blaze3d's GpuTexture: a label and a size, no GPU.
package com.mojang.blaze3d.textures;

public class GpuTexture implements AutoCloseable {
    private final String label;
    private final int width, height;
    private boolean closed;
    public int uploads; // stand-in: times pixels were written

    public GpuTexture(String label, int width, int height) { this.label = label; this.width = width; this.height = height; }

    public String getLabel() { return label; }
    public int getWidth(int mip) { return width >> mip; }
    public int getHeight(int mip) { return height >> mip; }
    public boolean isClosed() { return closed; }
    public void close() { closed = true; }
}
