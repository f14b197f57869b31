/*
 * Computes improved Perlin gradient noise. The constructor picks a random offset for each axis and
 * shuffles 0..255 into a table, with a copy in the table's upper half. generateNoiseD shifts the
 * point by those offsets and hashes the eight corners of its unit cell through the table. It then
 * dots each corner's gradient with the offset to that corner and blends the eight values with the
 * fade curve. generateNoise samples the z = 0 plane.
 */
package net.dorvitec.noise;

import java.util.Random;

public final class NoiseGeneratorPerlin {
    private final int[] permutations = new int[512];
    private final double xCoord;
    private final double yCoord;
    private final double zCoord;

    public NoiseGeneratorPerlin(Random random) {
        this.xCoord = random.nextDouble() * 256.0D;
        this.yCoord = random.nextDouble() * 256.0D;
        this.zCoord = random.nextDouble() * 256.0D;

        for (int i = 0; i < 256; ++i) {
            this.permutations[i] = i;
        }

        for (int i = 0; i < 256; ++i) {
            // j is uniform in [i, 255], and later steps only swap slots above i, so slot i is
            // final here and is mirrored at once.
            int j = i + random.nextInt(256 - i);
            int swap = this.permutations[i];
            this.permutations[i] = this.permutations[j];
            this.permutations[j] = swap;
            this.permutations[i + 256] = this.permutations[i];
        }
    }

    public double generateNoise(double x, double y) {
        return this.generateNoiseD(x, y, 0.0D);
    }

    public double generateNoiseD(double x, double y, double z) {
        x += this.xCoord;
        y += this.yCoord;
        z += this.zCoord;
        // This also wraps negatives: -0.5 floors to -1, and -1 & 255 is 255.
        int xi = (int) Math.floor(x) & 255;
        int yi = (int) Math.floor(y) & 255;
        int zi = (int) Math.floor(z) & 255;
        x -= Math.floor(x);
        y -= Math.floor(y);
        z -= Math.floor(z);
        double u = fade(x);
        double v = fade(y);
        double w = fade(z);
        int[] p = this.permutations;
        // These indices stay at most 510, or 511 with +1, which is inside the 512-entry table.
        int a = p[xi] + yi;
        int aa = p[a] + zi;
        int ab = p[a + 1] + zi;
        int b = p[xi + 1] + yi;
        int ba = p[b] + zi;
        int bb = p[b + 1] + zi;
        return lerp(w,
                lerp(v, lerp(u, grad(p[aa], x, y, z), grad(p[ba], x - 1, y, z)),
                        lerp(u, grad(p[ab], x, y - 1, z), grad(p[bb], x - 1, y - 1, z))),
                lerp(v, lerp(u, grad(p[aa + 1], x, y, z - 1), grad(p[ba + 1], x - 1, y, z - 1)),
                        lerp(u, grad(p[ab + 1], x, y - 1, z - 1), grad(p[bb + 1], x - 1, y - 1, z - 1))));
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
    }

    private static double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }

    // One of twelve gradient directions, chosen by the hash, dotted with the offset
    private static double grad(int hash, double x, double y, double z) {
        int h = hash & 15;
        double u = h < 8 ? x : y;
        // Hashes 12 to 15 repeat earlier directions; for example, h = 5 returns -x + z.
        double v = h < 4 ? y : (h == 12 || h == 14 ? x : z);
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }
}
