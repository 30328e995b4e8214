/*
 * Maps integer Arc texture handles to Minecraft class_1043 textures much like GL texture names.
 * generateHandle issues ids, bind records the current handle, and upload and update write RGBA8
 * pixels for the handle bound last, so bind must come first. binding turns an Arc Texture into a
 * class_11231 setup paired with a sampler built from its wrap and filter fields. Replaced or
 * deleted entries wait in pendingClose until the next beginFrame or dispose closes them.
 */
package arc.backend.minecraft;

import arc.graphics.GL20;
import arc.graphics.Texture;
import arc.util.ArcRuntimeException;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.AddressMode;
import com.mojang.blaze3d.textures.FilterMode;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1044;
import net.minecraft.class_11231;
import net.minecraft.class_12137;
import net.minecraft.class_310;

import org.lwjgl.system.MemoryUtil;

/**
 * Owns Minecraft textures uploaded through Arc's GL texture API.
 *
 * <p>This deliberately supports the narrow texture surface used by Arc UI and image APIs rather
 * than emulating arbitrary OpenGL texture objects.</p>
 */
final class MinecraftTextureStore {
    private final class_310 minecraft;
    private final Map<Integer, Entry> entries = new HashMap<>();
    /**
     * Retired entries stay open here, so a TextureBinding built from one earlier in the frame
     * still refers to an unclosed texture until beginFrame runs.
     */
    private final ArrayList<Entry> pendingClose = new ArrayList<>();
    private class_1043 whiteTexture;
    /**
     * Starts at 1, so 0 is never issued and serves as "nothing bound", which upload rejects and
     * delete ignores; handles are not reused after delete.
     */
    private int nextHandle = 1;
    private int boundHandle;

    MinecraftTextureStore(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Returns a GPU sampler carrying the wrap/filter fields currently assigned to an Arc texture.
     * The sampler is taken from Minecraft's sampler cache rather than reconfiguring an existing object.
     */
    private static class_12137 sampler(Texture texture) {
        AddressMode u = address(texture.getUWrap());
        AddressMode v = address(texture.getVWrap());
        FilterMode min = filter(texture.getMinFilter());
        FilterMode mag = filter(texture.getMagFilter());
        return RenderSystem.getSamplerCache().method_75293(u, v, min, mag, false);
    }

    private static AddressMode address(Texture.TextureWrap wrap) {
        return wrap == Texture.TextureWrap.clampToEdge ? AddressMode.CLAMP_TO_EDGE : AddressMode.REPEAT;
    }

    /**
     * Only the base filter is translated; any mip filter is ignored.
     */
    private static FilterMode filter(Texture.TextureFilter filter) {
        // For example, mipMapNearestLinear yields NEAREST, while mipMapLinearNearest and linear
        // yield LINEAR.
        return filter == Texture.TextureFilter.nearest || filter == Texture.TextureFilter.mipMapNearestNearest
                || filter == Texture.TextureFilter.mipMapNearestLinear ? FilterMode.NEAREST : FilterMode.LINEAR;
    }

    private static void requireTexture2d(int target) {
        if (target != GL20.GL_TEXTURE_2D) throw new ArcRuntimeException("Only GL_TEXTURE_2D is supported by the Minecraft UI backend");
    }

    private static void requireRgba(int format, int type) {
        if (format != GL20.GL_RGBA || type != GL20.GL_UNSIGNED_BYTE) throw new ArcRuntimeException("Only RGBA8888 textures are supported by the Minecraft UI backend");
    }

    int generateHandle() {
        return nextHandle++;
    }

    void bind(int target, int handle) {
        requireTexture2d(target);
        boundHandle = handle;
    }

    void upload(int target, int level, int width, int height, int format, int type, Buffer pixels) {
        requireTexture2d(target);
        requireRgba(format, type);
        // Mip levels above 0 are dropped without error, but only after the target and format
        // checks pass.
        if (level != 0) return;
        if (boundHandle == 0) throw new ArcRuntimeException("No Arc texture is bound");
        if (width <= 0 || height <= 0) throw new ArcRuntimeException("Invalid texture size: " + width + "x" + height);

        RenderSystem.assertOnRenderThread();
        class_1011 image = new class_1011(width, height, false);
        // Until the class_1043 wraps the image, the finally block closes it if copying or
        // construction throws; once managed is true, the image is left to the texture.
        boolean managed = false;
        try {
            if (pixels == null) image.method_4326(0, 0, width, height, 0);
            else copyRgba(pixels, width, height, image, 0, 0);
            Entry replacement = new Entry(new class_1043(() -> "Arc texture " + boundHandle, image), width, height);
            managed = true;
            // A re-upload may change the size; the old entry goes to pendingClose instead of being
            // closed now.
            retire(entries.put(boundHandle, replacement));
        } finally {
            if (!managed) image.close();
        }
    }

    void update(int target, int level, int x, int y, int width, int height,
                int format, int type, Buffer pixels) {
        requireTexture2d(target);
        requireRgba(format, type);
        if (level != 0) return;
        Entry entry = entries.get(boundHandle);
        if (entry == null) throw new ArcRuntimeException("No uploaded Arc texture is bound");
        if (pixels == null) return;
        // Example: on a 64x32 texture, x=60 with width=8 reaches 68 and throws, while x=56 fits
        // exactly.
        if (x < 0 || y < 0 || width < 0 || height < 0 || x + width > entry.width || y + height > entry.height) {
            throw new ArcRuntimeException("Texture update is outside " + entry.width + "x" + entry.height);
        }
        RenderSystem.assertOnRenderThread();
        copyRgba(pixels, width, height, entry.texture.method_4525(), x, y);
        entry.texture.method_4524();
    }

    static void copyRgba(Buffer source, int width, int height, class_1011 target, int targetX, int targetY) {
        // The copy works on the native address from MemoryUtil.memAddress, which starts at the
        // buffer's current position; the position is not advanced.
        if (!(source instanceof ByteBuffer bytes) || !bytes.isDirect()) {
            throw new ArcRuntimeException("Arc texture pixels must be a direct ByteBuffer");
        }
        // The size is computed in long to avoid int overflow, e.g. 100x50 needs 20000 bytes; the
        // target rectangle is not checked here, so callers keep it inside the image.
        long required = (long) width * height * 4L;
        if (bytes.remaining() < required) throw new ArcRuntimeException("Not enough RGBA texture data");
        long sourceAddress = MemoryUtil.memAddress(bytes);
        // Source rows are packed at width*4 bytes and target rows are method_4307()*4 bytes apart;
        // with a 64-pixel target row, x=2 and y=3 start (3*64+2)*4 = 776 bytes in.
        long targetAddress = target.method_67769() + ((long) targetY * target.method_4307() + targetX) * 4L;
        long sourceStride = width * 4L;
        long targetStride = target.method_4307() * 4L;
        for (int row = 0; row < height; ++row) {
            MemoryUtil.memCopy(sourceAddress + row * sourceStride, targetAddress + row * targetStride, sourceStride);
        }
    }

    void delete(int handle) {
        if (handle == 0) return;
        retire(entries.remove(handle));
        // Clearing the binding makes the next upload throw until bind is called again.
        if (boundHandle == handle) boundHandle = 0;
    }

    TextureBinding binding(Texture texture) {
        // MinecraftTexture bypasses the handle map: the white flag uses the lazily made 1x1
        // texture, and otherwise the identifier is looked up through
        // minecraft.method_1531().method_4619, with a null identifier giving null.
        if (texture instanceof MinecraftTexture minecraftTexture) {
            if (minecraftTexture.isWhiteTexture()) {
                return new TextureBinding(class_11231.method_70900(whiteTexture().method_71659(), sampler(texture)));
            }
            if (minecraftTexture.identifier() == null) return null;
            class_1044 resource = minecraft.method_1531().method_4619(minecraftTexture.identifier());
            return new TextureBinding(class_11231.method_70900(resource.method_71659(), sampler(texture)));
        }

        // Any other Texture is looked up by handle, and null means it was never uploaded or has
        // been deleted. A sampler is fetched on every call, so wrap or filter changes apply to the
        // next binding.
        Entry entry = entries.get(texture.getTextureObjectHandle());
        if (entry == null) return null;
        return new TextureBinding(class_11231.method_70900(entry.texture.method_71659(), sampler(texture)));
    }

    /**
     * Releases textures replaced or deleted during the previous frame.
     */
    void beginFrame() {
        for (Entry entry : pendingClose) entry.close();
        pendingClose.clear();
    }

    void dispose() {
        if (whiteTexture != null) {
            whiteTexture.close();
            whiteTexture = null;
        }
        for (Entry entry : entries.values()) entry.close();
        entries.clear();
        for (Entry entry : pendingClose) entry.close();
        pendingClose.clear();
        boundHandle = 0;
    }

    private void retire(Entry entry) {
        if (entry != null) pendingClose.add(entry);
    }

    private class_1043 whiteTexture() {
        if (whiteTexture == null) {
            RenderSystem.assertOnRenderThread();
            // The texture is built on first use only; if the constructor throws, the image is
            // closed and whiteTexture stays null, so the next call tries again.
            class_1011 image = new class_1011(1, 1, false);
            image.method_4326(0, 0, 1, 1, 0xFFFFFFFF);
            try {
                whiteTexture = new class_1043(() -> "Arc white texture", image);
            } catch (RuntimeException error) {
                image.close();
                throw error;
            }
        }
        return whiteTexture;
    }

    record TextureBinding(class_11231 setup) {}

    private record Entry(class_1043 texture, int width, int height) {
        void close() {
            texture.close();
        }
    }
}
