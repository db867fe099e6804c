/*
 * Defines integer-valued identifiers as shared constants, and each one records itself in a global
 * array as it is built. The static initialisers run top to bottom: the registry is set up first,
 * three constants come from their field initialisers, and the static block then creates the rest.
 * Many of the block's instances are kept in no field and exist only as registry entries. Identity
 * is by value, so two instances with the same number are equal and hash alike, although both stay
 * in the registry.
 */
package app.core;

public final class ElementId {
    /**
     * Declared before every constant so it already holds an empty array when the first constructor
     * runs. If it came later it would still be null at that point, and the first append would fail
     * on its length.
     */
    public static ElementId[] registry = new ElementId[0];
    /**
     * These three field initialisers run before the static block, so the registry begins 2057, 10,
     * 133 and then follows the block's order.
     */
    public static final ElementId ID_2057 = new ElementId(2057);
    public static final ElementId ID_10 = new ElementId(10);
    public static final ElementId ID_133 = new ElementId(133);
    public static final ElementId ID_512;
    public static final ElementId ID_520;
    public static final ElementId ID_189;
    public static final ElementId ID_523;
    public static final ElementId ID_215;
    public static final ElementId ID_252;
    public static final ElementId ID_255;
    public static final ElementId ID_60;
    public static final ElementId ID_253;
    public static final ElementId ID_317;
    public static final ElementId ID_519;
    public static final ElementId ID_1054;
    public static final ElementId ID_224;
    public static final ElementId ID_225;
    public static final ElementId ID_95;
    public static final ElementId ID_226;
    public static final ElementId ID_85;
    public static final ElementId ID_549;
    public static final ElementId ID_92;
    public static final ElementId ID_129;
    public static final ElementId ID_66;
    public static final ElementId ID_353;
    public static final ElementId ID_156;
    public static final ElementId ID_140;
    public static final ElementId ID_18;
    public static final ElementId ID_42;
    public static final ElementId ID_20;
    public static final ElementId ID_21;
    public static final ElementId ID_131;
    public static final ElementId ID_132;
    public static final ElementId ID_161;
    public static final ElementId ID_43;
    public static final ElementId ID_130;
    public static final ElementId ID_128;
    public static final ElementId ID_25;
    public static final ElementId ID_431;
    public static final ElementId ID_444;
    public static final ElementId ID_19;
    public static final ElementId ID_439;
    public static final ElementId ID_61;
    public static final ElementId ID_574;
    public static final ElementId ID_64;
    public static final ElementId ID_141;
    public static final ElementId ID_34;
    public static final ElementId ID_14;
    public static final ElementId ID_218;
    public static final ElementId ID_49;
    public static final ElementId ID_193;
    public static final ElementId ID_13;
    public static final ElementId ID_12;
    public static final ElementId ID_15;
    public static final ElementId ID_16;
    public static final ElementId ID_229;
    public static final ElementId ID_17;
    public static final ElementId ID_659;
    public static final ElementId ID_352;
    public static final ElementId ID_26;
    public static final ElementId ID_27;
    public static final ElementId ID_29;
    public static final ElementId ID_236;
    public static final ElementId ID_235;
    public static final ElementId ID_446;
    public static final ElementId ID_434;
    /**
     * The integer this identifier carries. It is fixed at construction and is the only basis of
     * equals and hashCode.
     */
    public final int value;

    static {
        // Instances created without assignment still reach the registry through the constructor.
        // Their index there depends on this exact order, so reordering or removing a line shifts
        // every later entry.
        new ElementId(430);
        new ElementId(23);
        ID_512 = new ElementId(512);
        new ElementId(513);
        new ElementId(190);
        ID_520 = new ElementId(520);
        new ElementId(28);
        new ElementId(438);
        new ElementId(126);
        new ElementId(638);
        ID_189 = new ElementId(189);
        ID_523 = new ElementId(523);
        ID_215 = new ElementId(215);
        ID_252 = new ElementId(252);
        new ElementId(125);
        ID_255 = new ElementId(255);
        ID_60 = new ElementId(60);
        new ElementId(516);
        new ElementId(214);
        ID_253 = new ElementId(253);
        new ElementId(515);
        new ElementId(24);
        ID_317 = new ElementId(317);
        new ElementId(545);
        ID_519 = new ElementId(519);
        new ElementId(1030);
        new ElementId(6);
        new ElementId(1212);
        ID_1054 = new ElementId(1054);
        ID_224 = new ElementId(224);
        new ElementId(517);
        ID_225 = new ElementId(225);
        ID_95 = new ElementId(95);
        ID_226 = new ElementId(226);
        new ElementId(89);
        new ElementId(90);
        ID_85 = new ElementId(85);
        ID_549 = new ElementId(549);
        ID_92 = new ElementId(92);
        ID_129 = new ElementId(129);
        ID_66 = new ElementId(66);
        ID_353 = new ElementId(353);
        ID_156 = new ElementId(156);
        new ElementId(155);
        new ElementId(157);
        new ElementId(158);
        ID_140 = new ElementId(140);
        ID_18 = new ElementId(18);
        new ElementId(221);
        new ElementId(99);
        ID_42 = new ElementId(42);
        ID_20 = new ElementId(20);
        ID_21 = new ElementId(21);
        ID_131 = new ElementId(131);
        ID_132 = new ElementId(132);
        new ElementId(47);
        ID_161 = new ElementId(161);
        ID_43 = new ElementId(43);
        ID_130 = new ElementId(130);
        ID_128 = new ElementId(128);
        ID_25 = new ElementId(25);
        ID_431 = new ElementId(431);
        ID_444 = new ElementId(444);
        ID_19 = new ElementId(19);
        ID_439 = new ElementId(439);
        ID_61 = new ElementId(61);
        ID_574 = new ElementId(574);
        ID_64 = new ElementId(64);
        ID_141 = new ElementId(141);
        ID_34 = new ElementId(34);
        ID_14 = new ElementId(14);
        ID_218 = new ElementId(218);
        ID_49 = new ElementId(49);
        ID_193 = new ElementId(193);
        ID_13 = new ElementId(13);
        ID_12 = new ElementId(12);
        ID_15 = new ElementId(15);
        new ElementId(96);
        new ElementId(211);
        ID_16 = new ElementId(16);
        ID_229 = new ElementId(229);
        ID_17 = new ElementId(17);
        ID_659 = new ElementId(659);
        ID_352 = new ElementId(352);
        ID_26 = new ElementId(26);
        ID_27 = new ElementId(27);
        ID_29 = new ElementId(29);
        new ElementId(440);
        new ElementId(93);
        ID_236 = new ElementId(236);
        ID_235 = new ElementId(235);
        new ElementId(38);
        new ElementId(39);
        new ElementId(40);
        new ElementId(41);
        new ElementId(35);
        new ElementId(146);
        new ElementId(77);
        new ElementId(160);
        new ElementId(65);
        new ElementId(239);
        new ElementId(144);
        new ElementId(432);
        new ElementId(433);
        ID_446 = new ElementId(446);
        ID_434 = new ElementId(434);
        new ElementId(442);
        new ElementId(448);
        new ElementId(4134);
        new ElementId(4174);
        new ElementId(4192);
        new ElementId(4176);
        new ElementId(4099);
        new ElementId(4118);
        new ElementId(4168);
        new ElementId(65535);
        // 448 is created a second time here, so the registry holds two distinct objects with that
        // value that compare equal.
        new ElementId(448);
        new ElementId(449);
    }

    // Every instance appends itself to the registry.
    public ElementId(int value) {
        // Grows the registry by one per instance: it allocates an array one longer, copies the old
        // entries, and stores this instance in the last slot. With three entries already present
        // the new array has length four and this goes at index 3. Building n instances this way
        // costs n(n-1)/2 element copies in total.
        this.value = value;
        ElementId[] current = ElementId.registry;
        ElementId[] extended = new ElementId[(current.length + 1)];
        System.arraycopy(current, 0, extended, 0, current.length);
        // registry still refers to the old array here, so its length equals current.length and
        // indexes the new final slot.
        extended[ElementId.registry.length] = this;
        ElementId.registry = extended;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other ElementId with the same value is equal, whatever its position in the registry.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ElementId)) {
            return false;
        }
        if (this.value == ((ElementId) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value itself is the hash, which matches equals because equal instances share their
        // value.
        return this.value;
    }
}
