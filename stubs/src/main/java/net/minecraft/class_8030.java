// Stand-in for Minecraft's class_8030 (ScreenRectangle); x, y: stand-in readers (the real one keeps a position).
package net.minecraft;

import org.joml.Matrix3x2fc;
import org.joml.Vector2f;

public record class_8030(int x, int y, int comp_1196, int comp_1197) {
    public class_8030 method_65185(Matrix3x2fc pose) {
        Vector2f min = pose.transformPosition(x, y, new Vector2f()), max = pose.transformPosition(x + comp_1196, y + comp_1197, new Vector2f());
        return new class_8030(floor(min.x), floor(min.y), floor(max.x - min.x), floor(max.y - min.y));
    }

    public class_8030 method_71523(Matrix3x2fc pose) {
        float minX = Float.MAX_VALUE, minY = minX, maxX = -minX, maxY = maxX;
        for (int i = 0; i < 4; i++) {
            Vector2f p = pose.transformPosition(x + (i & 1) * comp_1196, y + (i >> 1) * comp_1197, new Vector2f());
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        return new class_8030(floor(minX), floor(minY), (int) Math.ceil(maxX) - floor(minX), (int) Math.ceil(maxY) - floor(minY));
    }

    public class_8030 method_49701(class_8030 o) {
        int left = Math.max(x, o.x), top = Math.max(y, o.y);
        int right = Math.min(x + comp_1196, o.x + o.comp_1196), bottom = Math.min(y + comp_1197, o.y + o.comp_1197);
        return left < right && top < bottom ? new class_8030(left, top, right - left, bottom - top) : null;
    }

    private static int floor(float v) { return (int) Math.floor(v); }
    /**
     * Prints x,y,width,height, unlike the generated record form with field names.
     */
    public String toString() { return x + "," + y + "," + comp_1196 + "," + comp_1197; }
}
