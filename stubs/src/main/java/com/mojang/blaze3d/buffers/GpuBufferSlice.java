// Stand-in for blaze3d's GpuBufferSlice (empty: nothing is drawn).
package com.mojang.blaze3d.buffers;

public class GpuBufferSlice {
}
