/*
 * Sums several Perlin layers into fractal noise. Each layer gets its own generator, all drawn from
 * one shared Random at construction. Sampling divides the coordinates by a scale that doubles for
 * each octave and weights each sample by that scale, so later octaves are both broader and
 * stronger.
 */
package net.dorvitec.noise;

import java.util.Random;

public final class NoiseGeneratorOctaves {
    private NoiseGeneratorPerlin[] generatorCollection;
    private int octaves;

    /**
     * Uses an unseeded Random, so separate instances produce different noise.
     */
    public NoiseGeneratorOctaves(int octaves) {
        this(new Random(), octaves);
    }

    public NoiseGeneratorOctaves(Random random, int octaves) {
        this.octaves = octaves;
        this.generatorCollection = new NoiseGeneratorPerlin[octaves];

        for(int i = 0; i < octaves; ++i) {
            this.generatorCollection[i] = new NoiseGeneratorPerlin(random);
        }

    }

    public final double generateNoise(double x, double y) {
        double total = 0.0D;
        double scale = 1.0D;

        // With 3 octaves the scales are 1, 2 and 4, giving n0(x,y) + 2*n1(x/2,y/2) +
        // 4*n2(x/4,y/4).
        for(int i = 0; i < this.octaves; ++i) {
            total += this.generatorCollection[i].generateNoise(x / scale, y / scale) * scale;
            scale *= 2.0D;
        }

        return total;
    }
    
    public final double generateNoise(double x, double y, double z)
    {
        double total = 0.0D;
        double scale = 1.0D;

        // The y argument is not sampled; every octave is taken at y = 0.
        for (int i = 0; i < this.octaves; ++i)
        {
            total += this.generatorCollection[i].generateNoiseD(x / scale, 0 / scale, z / scale) * scale;
            scale *= 2.0D;
        }

        return total;
    }
}
