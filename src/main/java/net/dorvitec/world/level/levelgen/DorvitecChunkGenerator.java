/*
 * Generates terrain by computing each block directly from layered octave noise instead of an
 * inherited density pipeline. method_12088 seeds the noise generators on its first call and sets
 * the pyramid offset. It then runs fillTerrain on a worker, which asks getInfBlock or
 * getInfHellBlock (chosen by leveltype) for each position in sections 4 to 11. Both block methods
 * read the noise fields and pyr_x, so fillTerrain can only run after method_12088 has set them.
 * method_12108 runs the biomes' carvers over a 17 by 17 chunk neighbourhood, and the remaining
 * overrides return fixed heights or do nothing.
 */
package net.dorvitec.world.level.levelgen;

import com.google.common.base.Suppliers;
import com.google.common.collect.Sets;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.dorvitec.noise.NoiseGeneratorOctaves;
import net.minecraft.class_156;
import net.minecraft.class_1923;
import net.minecraft.class_1966;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2826;
import net.minecraft.class_2839;
import net.minecraft.class_2893;
import net.minecraft.class_2902;
import net.minecraft.class_2919;
import net.minecraft.class_2922;
import net.minecraft.class_310;
import net.minecraft.class_3176;
import net.minecraft.class_3233;
import net.minecraft.class_3532;
import net.minecraft.class_3754;
import net.minecraft.class_4543;
import net.minecraft.class_5138;
import net.minecraft.class_5284;
import net.minecraft.class_5309;
import net.minecraft.class_5485;
import net.minecraft.class_5539;
import net.minecraft.class_5742;
import net.minecraft.class_5817;
import net.minecraft.class_5820;
import net.minecraft.class_5873;
import net.minecraft.class_6350;
import net.minecraft.class_6568;
import net.minecraft.class_6643;
import net.minecraft.class_6673;
import net.minecraft.class_6748;
import net.minecraft.class_6880;
import net.minecraft.class_7138;

public final class DorvitecChunkGenerator extends class_3754 {
    /**
     * Serializes the generator as a map with a biome_source and a settings entry, read back from
     * field_12761 and settings, and rebuilds it through the two-argument constructor.
     */
    public static final MapCodec<DorvitecChunkGenerator> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_1966.field_24713.fieldOf("biome_source").forGetter(generator -> generator.field_12761),
                    class_5284.field_24781.fieldOf("settings").forGetter(generator -> generator.settings)
            ).apply(instance, instance.stable(DorvitecChunkGenerator::new))
    );
    /**
     * fillTerrain compares each computed state to this instance by reference and does not write
     * positions that match it.
     */
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private final class_6880<class_5284> settings;
    /**
     * Of these two, only noiseGen5 is sampled, by both block methods, to decide whether a column's
     * surface height is forced to even or odd parity.
     */
    public NoiseGeneratorOctaves noiseGen5;
    public NoiseGeneratorOctaves noiseGen6;
    private NoiseGeneratorOctaves noiseGen1_dorvitec;
    private NoiseGeneratorOctaves noiseGen2_dorvitec;
    private NoiseGeneratorOctaves noiseGen3_dorvitec;
    private NoiseGeneratorOctaves noiseGen4_dorvitec;
    private NoiseGeneratorOctaves noiseGen5_dorvitec;
    private NoiseGeneratorOctaves noiseGen6_dorvitec;

    /**
     * Set only at the end of initialize; until then every noise field is null and neither block
     * method can run.
     */
    private boolean isinitialized = false;
    private Random rand;
    /**
     * method_12088 reseeds this with a fixed constant on every call, so pyr_x comes out the same
     * for every chunk.
     */
    private Random pyramid;
    /**
     * A value of 1 makes fillTerrain use getInfHellBlock; any other value makes it use
     * getInfBlock.
     */
    private int leveltype = 0;

    /**
     * Memoized, so createFluidPicker runs once, on the first createNoiseChunk call, not when the
     * generator is constructed.
     */
    private final Supplier<class_6350.class_6565> globalFluidPicker;
    /**
     * Offset of each pyramid centre from its 1024-block cell corner, used for both X and Z; after
     * method_12088 it lies between 128 and 639.
     */
    private int pyr_x;

    /**
     * Only stores the collaborators; the noise generators are built later by initialize, which
     * reads the world seed from the running game instance.
     */
    public DorvitecChunkGenerator(class_1966 biomeSource, class_6880<class_5284> settingsHolder) {
        super(biomeSource, settingsHolder);
        this.settings = settingsHolder;
        this.isinitialized = false;
        this.globalFluidPicker = Suppliers.memoize(() -> {
            return createFluidPicker(settingsHolder.comp_349());
        });
    }

    /**
     * Seeds rand and pyramid identically from the world seed, which comes from the client or the
     * dedicated server depending on the environment, with a fixed seed in the remaining branch.
     * The eight generators draw from rand in the order written, so reordering or inserting one
     * changes the terrain of every world. leveltype becomes 1 only when the settings key string is
     * exactly dorvitec:dorvitec-hell.
     */
    private void initialize(){
        EnvType env = FabricLoader.getInstance().getEnvironmentType();
        if(env == EnvType.CLIENT) {
            class_310 client = class_310.method_1551();
            long seed = client.method_1576().method_27728().method_28057().method_28028();
            rand = new Random(seed);
            pyramid = new Random(seed);
        } else if(env == EnvType.SERVER){

            class_3176 server = (class_3176) FabricLoader.getInstance().getGameInstance();
            long seed = server.method_27728().method_28057().method_28028();
            rand = new Random(seed);
            pyramid = new Random(seed);
        } else {
            rand = new Random(2131223L);
            pyramid = new Random(2131223L);
        }
        if(settings.method_55840().equals("dorvitec:dorvitec-hell")){leveltype = 1;}
        noiseGen5 = new NoiseGeneratorOctaves(rand, 10);
        noiseGen6 = new NoiseGeneratorOctaves(rand, 16);
        noiseGen1_dorvitec = new NoiseGeneratorOctaves(rand, 16);
        noiseGen2_dorvitec = new NoiseGeneratorOctaves(rand, 16);
        noiseGen3_dorvitec = new NoiseGeneratorOctaves(rand, 8);
        noiseGen4_dorvitec = new NoiseGeneratorOctaves(rand, 4);
        noiseGen5_dorvitec = new NoiseGeneratorOctaves(rand, 4);
        noiseGen6_dorvitec = new NoiseGeneratorOctaves(rand, 5);
        isinitialized = true;
    }

    /**
     * Computes one block from the column's noise and its height alone, so the result never depends
     * on neighbouring chunks. Sections 4 to 11 map to y_gen 0 to 127; for example, sec 6 with
     * y_rec 3 gives 3 + 2*16 = 35. The surface lies near 64 plus the base and detail noise. The
     * layers are then chosen in order, and the pyramid fill is applied last.
     */
    private class_2680 getInfBlock(int x_rec, int y_rec, int z_rec, int sec, int chunk_x, int chunk_z){
        class_2680 blockstate = null;
        int x,z,y_gen;
        x = chunk_x+x_rec;
        z = chunk_z+z_rec;
        if (sec == 4){y_gen = y_rec;}
        else{
            y_gen = y_rec + (sec - 4) * 16;
        }
        // Arithmetic shift floors, so negative coordinates fall into cell -1 rather than 0; each
        // 1024-block cell holds one pyramid.
        int cellX = x >> 10;
        int cellZ = z >> 10;
        double baseNoise = (this.noiseGen1_dorvitec.generateNoise(x / 0.03125D, 0.0D, z / 0.03125D) - this.noiseGen2_dorvitec.generateNoise(x / 0.015625D, 0.0D, z / 0.015625D)) / 512.0D / 4.0D;
        double detailNoise = this.noiseGen5_dorvitec.generateNoise(x / 4.0D, z / 4.0D);
        double depth = this.noiseGen6_dorvitec.generateNoise(x / 8.0D, z / 8.0D) / 8.0D;
        // The sign of noiseGen5_dorvitec chooses between a finer noiseGen3_dorvitec term that is
        // divided by 4 and a coarser noiseGen4_dorvitec term; both are scaled by depth.
        if (detailNoise > 0.0D) {
            detailNoise = (float) ((this.noiseGen3_dorvitec.generateNoise(x * 0.2571428418159485D*2D, z * 0.2571428418159485D*2D) * depth) / 4D);
        } else {
            detailNoise = this.noiseGen4_dorvitec.generateNoise(x * 0.2571428418159485D, z * 0.2571428418159485D) * depth;
        }
        int surfaceY = (int)(baseNoise + 64.0D + detailNoise);

        // Where noiseGen5 is negative, the height is rounded down to even because / binds before
        // <<, so 67 becomes 66. A second sample at x/5, z/5 (integer division) can then add 1 to
        // make it odd.
        if ((float) this.noiseGen5.generateNoise(x, z) < 0.0F) {
            surfaceY = surfaceY/2<<1;
            if ((float) this.noiseGen5.generateNoise(x / 5, z / 5) < 0.0F) {
                surfaceY = surfaceY+1;
            }
        }

        // Branch order matters: y_gen 0 wins over everything, and the zero-line rule beats the
        // surface rule, so a column at x 0 or z 0 is field_10540 up to two blocks above its
        // surface.
        if (y_gen == 0){
            blockstate = class_2246.field_9987.method_9564();
        } else if ((x == 0 || z == 0) && y_gen <= surfaceY + 2) {
            blockstate = class_2246.field_10540.method_9564();
        }else if (y_gen == surfaceY && surfaceY >= 64) {
            blockstate = class_2246.field_10219.method_9564();
        } else if (y_gen <= surfaceY-3) {
            blockstate = class_2246.field_10340.method_9564();
        }else if (y_gen <= surfaceY){
            blockstate = class_2246.field_10566.method_9564();
        } else if (y_gen <= 64) {
            blockstate = class_2246.field_10382.method_9564();
        }

        // Height of the pyramid in this 1024-block cell, from the distance to its centre
        int dist = (cellX << 10)+this.pyr_x;
        int distZ = (cellZ << 10)+this.pyr_x;
        dist = x-dist;
        distZ = z-distZ;
        // This is the Chebyshev distance to the centre, the larger of the two absolute offsets,
        // which gives square layers. With pyr_x 300 and x 1324 (cell 1), the centre is 1324, the
        // distance is 0 and the height is 127; 100 blocks away the height is 27.
        if (dist < 0) {
            dist = -dist;
        }
        if (distZ < 0) {
            distZ = -distZ;
        }
        if (distZ > dist) {
            dist = distZ;
        }
        dist = 127 - dist;
        if (dist == 255) {
            dist = 1;
        }
        // After this clamp, the fill below only changes positions above the terrain, since
        // everything at or below the surface already has a non-null state.
        if (dist < surfaceY) {
            dist = surfaceY;
        }
        // Only positions that are null or hold the field_10382 state become field_10104, so
        // terrain and the y_gen 0 layer are never overwritten.
        if (y_gen <= dist && (blockstate == null || blockstate == class_2246.field_10382.method_9564()))
        {
            blockstate = class_2246.field_10104.method_9564();
        }
        // Any position still unset becomes field_10124, so this method never returns null.
        if (blockstate == null)
        {
            blockstate = class_2246.field_10124.method_9564();
        }
    return blockstate;
    }
    /**
     * Uses the same column noise, parity step and pyramid as getInfBlock and differs only in
     * materials. The surface block at or above 64 is field_10566, like the layer beneath it, and
     * the space from the surface up to 64 is field_10164 instead of field_10382. The pyramid step
     * still tests for field_10382, so here it fills only positions left null, above both the
     * surface and 64.
     */
    private class_2680 getInfHellBlock(int x_rec, int y_rec, int z_rec, int sec, int chunk_x, int chunk_z) {
        class_2680 blockstate = null;
        int x, z, y_gen;
        x = chunk_x + x_rec;
        z = chunk_z + z_rec;
        if (sec == 4) {
            y_gen = y_rec;
        } else {
            y_gen = y_rec + (sec - 4) * 16;
        }

        int cellX = x >> 10;
        int cellZ = z >> 10;


        double baseNoise = (this.noiseGen1_dorvitec.generateNoise(x / 0.03125D, 0.0D, z / 0.03125D) - this.noiseGen2_dorvitec.generateNoise(x / 0.015625D, 0.0D, z / 0.015625D)) / 512.0D / 4.0D;
        double detailNoise = this.noiseGen5_dorvitec.generateNoise(x / 4.0D, z / 4.0D);
        double depth = this.noiseGen6_dorvitec.generateNoise(x / 8.0D, z / 8.0D) / 8.0D;


        if (detailNoise > 0.0D) {
            detailNoise = (float) ((this.noiseGen3_dorvitec.generateNoise(x * 0.2571428418159485D * 2D, z * 0.2571428418159485D * 2D) * depth) / 4D);
        } else {
            detailNoise = this.noiseGen4_dorvitec.generateNoise(x * 0.2571428418159485D, z * 0.2571428418159485D) * depth;
        }

        int surfaceY = (int) (baseNoise + 64.0D + detailNoise);

        if ((float) this.noiseGen5.generateNoise(x, z) < 0.0F) {
            surfaceY = surfaceY / 2 << 1;

            if ((float) this.noiseGen5.generateNoise(x / 5, z / 5) < 0.0F) {
                surfaceY = surfaceY + 1;
            }
        }


        if (y_gen == 0) {
            blockstate = class_2246.field_9987.method_9564();
        } else if ((x == 0 || z == 0) && y_gen <= surfaceY + 2) {
            blockstate = class_2246.field_10540.method_9564();
        } else if (y_gen == surfaceY && surfaceY >= 64) {
            blockstate = class_2246.field_10566.method_9564();
        } else if (y_gen <= surfaceY - 3) {
            blockstate = class_2246.field_10340.method_9564();
        } else if (y_gen <= surfaceY) {
            blockstate = class_2246.field_10566.method_9564();
        } else if (y_gen <= 64) {
            blockstate = class_2246.field_10164.method_9564();
        }

        int dist = (cellX << 10) + this.pyr_x;
        int distZ = (cellZ << 10) + this.pyr_x;
        dist = x - dist;
        distZ = z - distZ;
        if (dist < 0) {
            dist = -dist;
        }
        if (distZ < 0) {
            distZ = -distZ;
        }
        if (distZ > dist) {
            dist = distZ;
        }
        dist = 127 - dist;
        if (dist == 255) {
            dist = 1;
        }
        if (dist < surfaceY) {
            dist = surfaceY;
        }
        if (y_gen <= dist && (blockstate == null || blockstate == class_2246.field_10382.method_9564())) {
            blockstate = class_2246.field_10104.method_9564();
        }
        if (blockstate == null) {
            blockstate = class_2246.field_10124.method_9564();
        }
        return blockstate;

    }
    /**
     * Writes sections 4 to 11 block by block, in x, z, y order, taking each state from the method
     * that leveltype selects. Positions whose state is AIR are not written, so they keep whatever
     * the section already held. Local y 0 of section 4 is set to field_9987 directly, which
     * matches the block methods' own y_gen 0 rule without sampling noise.
     */
    public class_2791 fillTerrain(class_6748 blender, class_5138 structureManager, class_7138 randomState, class_2791 chunkAccess) {
        class_1923 chunkpos = chunkAccess.method_12004();
        int chunk_x = chunkpos.method_8326();
        int chunk_z = chunkpos.method_8328();
        class_2680 blockstate = null;

        for(int sec = 4; sec <= 11; sec++) {
            class_2826 levelchunksection = chunkAccess.method_38259(sec);
            for(int x = 0; 15 >= x; ++x) {
                for(int z = 0; 15 >= z; ++z) {
                    for(int y = 0; 15 >= y; ++y) {
                        if (y == 0 && sec == 4) {
                            blockstate = class_2246.field_9987.method_9564();
                        }  else if (leveltype == 1) {
                            blockstate = getInfHellBlock(x, y, z, sec, chunk_x, chunk_z);
                        } else {
                            blockstate = getInfBlock(x, y, z, sec, chunk_x, chunk_z);
                        }
                        if (blockstate == null){
                            blockstate = class_2246.field_10340.method_9564();
                        }
                        if (blockstate != AIR) {
                            levelchunksection.method_12256(x, y, z, blockstate, false);
                        }
                    }
                }
            }
        }
        return chunkAccess;
    }


    protected MapCodec<? extends class_2794> method_28506() {
        return CODEC;
    }
    /**
     * Returns the lava entry below the lower of -54 and the settings' comp_479 level, and the
     * comp_476 state everywhere else. With comp_479 at 63, y -55 gets lava and y -54 gets the sea
     * state; with comp_479 at -60, lava starts only below -60.
     */
    private static class_6350.class_6565 createFluidPicker(class_5284 noiseGeneratorSettings) {
        class_6350.class_6351 lava = new class_6350.class_6351(-54, class_2246.field_10164.method_9564());
        int i = noiseGeneratorSettings.comp_479();
        class_6350.class_6351 sea = new class_6350.class_6351(i, noiseGeneratorSettings.comp_476());
        return (x, y, z) -> {
            return y < Math.min(-54, i) ? lava : sea;
        };
    }
    /**
     * Runs carvers only for chunks whose block at (chunk_x, 64, chunk_z) is not the field_10382
     * state. For each of the 17 by 17 chunks centred here, it fetches that neighbour's carver
     * list. Before each carver it reseeds worldgenRandom from seed plus the carver's index and the
     * neighbour's coordinates, so outcomes do not depend on visiting order. A carver that passes
     * method_12669 then carves into this chunk and records what it carved in carvingmask.
     */
    public void method_12108(class_3233 worldGenRegion, long seed, class_7138 randomState, class_4543 biomeManager, class_5138 structureManager, class_2791 chunkAccess, class_2893.class_2894 carving) {
        class_1923 chunkPos = chunkAccess.method_12004();
        int chunk_x = chunkPos.method_8326();
        int chunk_z = chunkPos.method_8328();
        class_2338 seaLevelPos = new class_2338(chunk_x, 64, chunk_z);

        if (chunkAccess.method_8320(seaLevelPos) != class_2246.field_10382.method_9564()) {

            class_4543 carvingBiomeManager = biomeManager.method_38107((quartX, quartY, quartZ) -> {
                return field_12761.method_38109(quartX, quartY, quartZ, randomState.method_42371());
            });
        // The starting seed of this random does not matter, because method_12663 reseeds it before
        // every carver check.
        class_2919 worldgenRandom = new class_2919(new class_5820(class_6673.method_39001()));
        class_1923 centerPos = chunkAccess.method_12004();
        class_6568 noiseChunk = chunkAccess.method_38255((access) -> {
            return this.createNoiseChunk(access, structureManager, class_6748.method_39342(worldGenRegion), randomState);
        });
        class_6350 aquifer = noiseChunk.method_38354();
        class_5873 carvingContext = new class_5873(this, worldGenRegion.method_30349(), chunkAccess.method_39460(), noiseChunk, randomState, this.settings.comp_349().comp_478());
        class_6643 carvingmask = ((class_2839)chunkAccess).method_28510(carving);
        for (int dx = -8; dx <= 8; dx++) {
            for (int dz = -8; dz <= 8; dz++) {
                class_1923 neighbourPos = new class_1923(centerPos.field_9181 + dx, centerPos.field_9180 + dz);
                class_2791 neighbourChunk = worldGenRegion.method_8392(neighbourPos.field_9181, neighbourPos.field_9180);
                class_5485 biomeGenerationSettings = neighbourChunk.method_44214(() -> {
                    return this.method_44216(this.field_12761.method_38109(class_5742.method_33100(neighbourPos.method_8326()), 0, class_5742.method_33100(neighbourPos.method_8328()), randomState.method_42371()));
                });
                Iterable<class_6880<class_2922<?>>> carvers = biomeGenerationSettings.method_30976(carving);
                int index = 0;

                // index advances for every carver, including ones that are skipped, so each
                // carver's seed depends on its position in the list.
                for (Iterator<class_6880<class_2922<?>>> carverIterator = carvers.iterator(); carverIterator.hasNext(); index++) {
                    class_6880<class_2922<?>> holder = carverIterator.next();
                    class_2922<?> carver = holder.comp_349();
                    worldgenRandom.method_12663(seed + (long) index, neighbourPos.field_9181, neighbourPos.field_9180);
                    if (carver.method_12669(worldgenRandom)) {
                        carver.method_12668(carvingContext, chunkAccess, carvingBiomeManager::method_22393, worldgenRandom, aquifer, neighbourPos, carvingmask);
                    }
                }
            }
        }
        }
    }
    public void method_12110(class_3233 worldGenRegion, class_5138 structureManager, class_7138 randomState, class_2791 chunkAccess) {
    }
    /**
     * Builds the noise chunk that supplies the carvers' aquifer and context, using the memoized
     * fluid picker; method_38255 receives this as its factory.
     */
    private class_6568 createNoiseChunk(class_2791 chunkAccess, class_5138 structureManager, class_6748 blender, class_7138 randomState) {
        return class_6568.method_39543(chunkAccess, randomState, class_5817.method_42695(structureManager, chunkAccess.method_12004()), this.settings.comp_349(), this.globalFluidPicker.get(), blender);
    }
    /**
     * Builds the noise generators on the first call, then resets pyr_x to the same value every
     * time by reseeding pyramid with 13871. If the noise settings give no vertical cells, it
     * returns the chunk unchanged. Otherwise it calls method_16676 on each section in the computed
     * range, fills the chunk on a worker through fillTerrain, and calls method_16677 on the same
     * sections in a finally block, which runs even if the fill throws.
     */
    public CompletableFuture<class_2791> method_12088(class_6748 blender, class_7138 randomState, class_5138 structureManager, class_2791 chunkAccess) {
        if (!isinitialized) {
            initialize();
        }
        pyramid.setSeed(13871L);
        this.pyr_x = 128 + pyramid.nextInt(512);
        class_5284 generatorsettings = this.settings.comp_349();
        class_5309 noisesettings = generatorsettings.comp_474().method_42368(chunkAccess.method_39460());
        int minY = noisesettings.comp_173();
        int cellCountY = class_3532.method_48116(noisesettings.comp_174(), noisesettings.method_39545());

        return cellCountY <= 0 ? CompletableFuture.completedFuture(chunkAccess) : CompletableFuture.supplyAsync(class_156.method_37910("wgen_fill_noise", () -> {
            // Section index of the top block covered by the cells, cellCountY times the cell
            // height minus 1 above minY.
            int topSection = chunkAccess.method_31602(cellCountY * noisesettings.method_39545() - 1 + minY);
            int bottomSection = chunkAccess.method_31602(minY);
            // The set holds each section once, so each one gets exactly one method_16677 call
            // after the fill.
            Set<class_2826> set = Sets.newHashSet();

            for(int section = topSection; section >= bottomSection; --section) {
                class_2826 levelchunksection = chunkAccess.method_38259(section);
                levelchunksection.method_16676();
                set.add(levelchunksection);
            }

            class_2791 result;
            try {
                result = this.fillTerrain(blender, structureManager, randomState, chunkAccess);
            } finally {
                for(class_2826 levelchunksection1 : set) {
                    levelchunksection1.method_16677();
                }
            }

            return result;
        }), class_156.method_18349());
    }
    /**
     * Fixed at 64, the same level the block methods use for the field_10382 fill and method_12108
     * uses for its carving check.
     */
    public int method_16398() {
        return 64;
    }
    /**
     * Always 0, which is also the y_gen where both block methods place field_9987.
     */
    public int method_33730() {
        return 0;
    }
    /**
     * Returns 128 for every column and heightmap type without sampling noise, one above the 0 to
     * 127 y_gen range that fillTerrain writes.
     */
    public int method_16397(int x, int z, class_2902.class_2903 types, class_5539 levelHeightAccessor, class_7138 randomState) {
        return 128;
    }
}
