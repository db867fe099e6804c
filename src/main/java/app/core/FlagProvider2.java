/*
 * Exposes one feature flag per instance, chosen by the kind number given at construction. getValue
 * reads that flag on every call and boxes it as a Boolean, Integer, Long or String, depending on
 * the kind. Before reading, every kind first touches a source object: it either calls get() on a
 * shared source or casts its supplier's current value to a state type. The two int readers take no
 * part in this and pass straight to FlagReader.
 */
package app.core;

import android.content.Context;

import java.util.List;

public final class FlagProvider2 implements ReadableFlag, ConfigurableFlag {
    /**
     * The kind is fixed for the life of the instance, so the same object always reports the same
     * flag.
     */
    public final int kind;

    public FlagProvider2(int kind) {
        this.kind = kind;
    }

    // Each kind returns the current value of one stored flag
    @Override
    public Object getValue() {
        // Return types by kind: Boolean for 0, 1, 3, 4, 5, 7, 9, 10, 17 and the default branch;
        // Integer for 2, 8, 11, 12, 18 and 19; Long for 6, 15, 16, 20 to 22 and 24 to 28; String
        // for 13 and 14.
        switch (this.kind) {
            case 0: {
                // Reading FlagRegistry.allFlags ensures that class has been initialized before the
                // flag is read. Kinds 4, 7, 9 and 10 and the default branch skip this step.
                List flags = FlagRegistry.allFlags;
                // The result of get() is discarded. Kinds 0, 1 and 17 call it on
                // BooleanFlagSource, and all Integer, Long and String kinds call it on
                // ConfigFlagSource.
                BooleanFlagSource.instance.get();
                // The boxed Boolean is unboxed and boxed again, so a null stored value ends in
                // NullPointerException rather than being returned.
                return Boolean.valueOf(((Boolean) BooleanFlags.kindZeroFlag.read()).booleanValue());
            }
            case 1: {
                List flags = FlagRegistry.allFlags;
                BooleanFlagSource.instance.get();
                return Boolean.valueOf(((Boolean) BooleanFlags.kindOneFlag.read()).booleanValue());
            }
            case 2: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                // The stored Long is narrowed to int, which keeps only its low 32 bits:
                // 4294967297L comes back as 1, and 2147483648L as -2147483648.
                return Integer.valueOf((int) ((Long) ConfigFlags.kindTwoFlag.read()).longValue());
            }
            case 3: {
                List flags = FlagRegistry.allFlags;
                // The supplier's value is cast but not otherwise used; a value of another type
                // ends in ClassCastException before the flag is read.
                KindThreeFlagState state = (KindThreeFlagState) KindThreeFlagSource.instance.supplier.value;
                return Boolean.valueOf(((Boolean) KindThreeFlags.enabled.read()).booleanValue());
            }
            case 4: {
                KindFourFlagState state = (KindFourFlagState) KindFourFlagSource.instance.supplier.value;
                return Boolean.valueOf(((Boolean) KindFourFlags.enabled.read()).booleanValue());
            }
            case 5: {
                List flags = FlagRegistry.allFlags;
                KindFiveFlagState state = (KindFiveFlagState) KindFiveFlagSource.instance.supplier.value;
                return Boolean.valueOf(((Boolean) KindFiveFlags.enabled.read()).booleanValue());
            }
            case 6: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                // Long kinds keep the full 64-bit value.
                return Long.valueOf(((Long) ConfigFlags.kindSixFlag.read()).longValue());
            }
            case 7: {
                KindSevenFlagState state = (KindSevenFlagState) KindSevenFlagSource.instance.supplier.value;
                return Boolean.valueOf(((Boolean) KindSevenFlags.enabled.read()).booleanValue());
            }
            case 8: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Integer.valueOf((int) ((Long) ConfigFlags.kindEightFlag.read()).longValue());
            }
            case 9: {
                KindNineFlagState state = (KindNineFlagState) KindNineFlagSource.instance.supplier.value;
                return Boolean.valueOf(((Boolean) KindNineFlags.enabled.read()).booleanValue());
            }
            case 10: {
                KindTenFlagState state = (KindTenFlagState) KindTenFlagSource.instance.supplier.value;
                return Boolean.valueOf(((Boolean) KindTenFlags.enabled.read()).booleanValue());
            }
            case 11: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Integer.valueOf((int) ((Long) ConfigFlags.kindElevenFlag.read()).longValue());
            }
            case 12: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Integer.valueOf((int) ((Long) ConfigFlags.kindTwelveFlag.read()).longValue());
            }
            case 13: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                // String kinds return the stored value directly, with no unboxing.
                return (String) ConfigFlags.kindThirteenFlag.read();
            }
            case 14: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return (String) ConfigFlags.kindFourteenFlag.read();
            }
            case 15: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindFifteenFlag.read()).longValue());
            }
            case 16: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindSixteenFlag.read()).longValue());
            }
            case 17: {
                List flags = FlagRegistry.allFlags;
                BooleanFlagSource.instance.get();
                return Boolean.valueOf(((Boolean) BooleanFlags.kindSeventeenFlag.read()).booleanValue());
            }
            case 18: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Integer.valueOf((int) ((Long) ConfigFlags.kindEighteenFlag.read()).longValue());
            }
            case 19: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Integer.valueOf((int) ((Long) ConfigFlags.kindNineteenFlag.read()).longValue());
            }
            case 20: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindTwentyFlag.read()).longValue());
            }
            case 21: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindTwentyOneFlag.read()).longValue());
            }
            case 22: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindTwentyTwoFlag.read()).longValue());
            }
            // There is no case 23, so kind 23 reads the default flag.
            case 24: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindTwentyFourFlag.read()).longValue());
            }
            case 25: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindTwentyFiveFlag.read()).longValue());
            }
            case 26: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindTwentySixFlag.read()).longValue());
            }
            case 27: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindTwentySevenFlag.read()).longValue());
            }
            case 28: {
                List flags = FlagRegistry.allFlags;
                ConfigFlagSource.instance.get();
                return Long.valueOf(((Long) ConfigFlags.kindTwentyEightFlag.read()).longValue());
            }
            default: {
                // Reached by kind 23 and by every kind outside 0..28, including negative ones.
                DefaultKindFlagState state = (DefaultKindFlagState) DefaultKindFlagSource.instance.supplier.value;
                return Boolean.valueOf(((Boolean) DefaultKindFlags.enabled.read()).booleanValue());
            }
        }
    }

    /**
     * Both int readers ignore kind and hand their arguments unchanged to FlagReader.
     */
    @Override
    public int readInt(Context context, String str) {
        return FlagReader.readInt(context, str);
    }

    @Override
    public int readIntOrDefault(Context context, String str, boolean useDefault) {
        return FlagReader.readIntOrDefault(context, str, useDefault);
    }
}
