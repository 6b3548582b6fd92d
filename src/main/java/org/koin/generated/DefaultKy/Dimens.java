package org.koin.generated.DefaultKy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Shared Compose sizes, all set once in the static block below and never reassigned. The class is
 * abstract and has only static members, so it is never instantiated. Each Dp field holds a raw
 * float in dp units, so 56 means 56 dp. Sums stay in dp until layout applies the screen density.
 */
public abstract class Dimens {
    /**
     * do2Dimen, dimenM and dimenN are 0.1 dp. At density 3.0 that is 0.3 px, less than one
     * physical pixel.
     */
    public static final float do2Dimen;
    public static final float ifDimen;
    public static final float forDimen;
    public static final float newDimen;
    public static final float tryDimen;
    public static final float caseDimen;
    public static final float elseDimen;
    public static final float gotoDimen;
    public static final float thisDimen;
    public static final float breakDimen;
    public static final float catchDimen;
    public static final float classDimen;
    public static final float constDimen;
    public static final float finalDimen;
    public static final float superDimen;
    public static final float throwDimen;
    public static final float whileDimen;
    public static final float importDimen;
    public static final float nativeDimen;
    public static final float publicDimen;
    public static final float returnDimen;
    public static final float staticDimen;
    public static final float switchDimen;
    public static final float throwsDimen;
    public static final float defaultDimen;
    public static final float extendsDimen;
    public static final float finallyDimen;
    public static final float packageDimen;
    public static final float privateDimen;
    public static final float abstractDimen;
    public static final float continueDimen;
    public static final float strictfpDimen;
    public static final float volatileDimen;
    public static final float interfaceDimen;
    public static final float protectedDimen;
    public static final float transientDimen;
    public static final float implementsDimen;
    public static final float instanceofDimen;
    public static final float synchronizedDimen;
    public static final float dimenLowerA;
    public static final float dimenLowerB;
    public static final float dimenLowerC;
    public static final float dimenLowerD;
    public static final float dimenLowerE;
    public static final float dimenLowerF;
    public static final float dimenLowerG;
    public static final float dimenLowerH;
    public static final float dimenLowerI;
    public static final float dimenLowerJ;
    public static final float dimenLowerK;
    public static final float dimenLowerL;
    public static final float dimenLowerM;
    public static final float dimenLowerN;
    public static final float dimenLowerO;
    public static final float dimenLowerP;
    public static final float dimenLowerQ;
    public static final float dimenLowerR;
    public static final float dimenLowerS;
    public static final float dimenLowerT;
    public static final float dimenLowerU;
    public static final float dimenLowerV;
    public static final float dimenLowerW;
    public static final float dimenLowerX;
    public static final float dimenLowerY;
    public static final float dimenLowerZ;
    public static final float dimenA;
    public static final float dimenB;
    public static final float dimenC;
    public static final float dimenD;
    public static final float dimenE;
    public static final float dimenF;
    public static final float dimenG;
    public static final float dimenH;
    public static final float dimenI;
    public static final float dimenJ;
    public static final float dimenK;
    public static final float dimenL;
    public static final float dimenM;
    public static final float dimenN;
    public static final float dimenO;
    public static final float dimenP;
    public static final float dimenQ;
    public static final float dimenR;
    public static final float dimenS;
    public static final float dimenT;
    public static final float dimenU;
    public static final float dimenV;
    public static final float dimenW;
    public static final float dimenX;
    public static final float dimenY;
    public static final float dimenZ;
    public static final float dimenLowerA0;
    public static final float dimenLowerB0;
    public static final float dimenLowerC0;
    public static final float dimenLowerD0;
    public static final float dimenLowerE0;
    public static final float dimenLowerF0;
    public static final float dimenLowerG0;
    public static final float dimenLowerH0;
    public static final float dimenLowerI0;
    public static final float dimenLowerJ0;
    public static final float dimenLowerK0;
    public static final float dimenLowerL0;
    public static final float dimenLowerM0;
    public static final float dimenLowerN0;
    public static final float dimenLowerO0;
    public static final float dimenLowerP0;
    public static final float dimenLowerQ0;
    public static final float dimenLowerR0;
    public static final float dimenLowerS0;
    public static final float dimenLowerT0;
    public static final float dimenLowerU0;
    public static final float dimenLowerV0;
    public static final float dimenLowerW0;
    public static final float dimenLowerX0;
    public static final float dimenLowerY0;
    public static final float dimenLowerZ0;
    public static final float dimenA0;
    public static final float dimenB0;
    public static final float dimenC0;
    public static final float dimenD0;
    public static final float dimenE0;
    public static final float dimenF0;
    public static final float dimenG0;
    public static final float dimenH0;
    public static final float dimenI0;
    public static final float dimenJ0;
    public static final float dimenK0;
    public static final float dimenL0;
    public static final float dimenM0;
    public static final float dimenN0;
    public static final float dimenO0;
    /**
     * The sp fields are longs because a TextUnit packs its number and its unit type into one
     * 64-bit value. Pass them where a TextUnit is expected, and never compare or add them as plain
     * numbers.
     */
    public static final long spP0;
    public static final long spQ0;
    public static final long spR0;
    public static final long spS0;
    public static final long spT0;
    public static final long spU0;
    public static final long spV0;
    public static final long spW0;
    public static final long spX0;
    public static final long spY0;
    public static final long spZ0;
    public static final long spLowerA1;
    public static final long spLowerB1;
    public static final long spLowerC1;
    public static final long spLowerD1;
    public static final long spLowerE1;
    public static final long spLowerF1;
    public static final long spLowerG1;
    public static final long spLowerH1;
    /**
     * invSqrt2 is a unitless ratio, not a Dp. 1 / sqrt(2) is about 0.70710677, the factor that
     * turns a square's diagonal into its side.
     */
    public static final float invSqrt2;

    static {
        // Initialization runs top to bottom, so a field computed from another must stay below the
        // one it reads, as dimenY stays below dimenX.
        do2Dimen = Dp.constructor_impl(0.1f);
        ifDimen = Dp.constructor_impl(56);
        forDimen = Dp.constructor_impl(64);
        newDimen = Dp.constructor_impl(56);
        tryDimen = Dp.constructor_impl(8);
        caseDimen = Dp.constructor_impl(8);
        elseDimen = Dp.constructor_impl(24);
        gotoDimen = Dp.constructor_impl(24);
        thisDimen = Dp.constructor_impl(32);
        breakDimen = Dp.constructor_impl(40);
        catchDimen = Dp.constructor_impl(14);
        classDimen = Dp.constructor_impl(90);
        constDimen = Dp.constructor_impl(40);
        finalDimen = Dp.constructor_impl(32);
        superDimen = Dp.constructor_impl(12);
        throwDimen = Dp.constructor_impl(24);
        whileDimen = Dp.constructor_impl(160);
        importDimen = Dp.constructor_impl(28);
        nativeDimen = Dp.constructor_impl(138);
        publicDimen = Dp.constructor_impl(24);
        returnDimen = Dp.constructor_impl(20);
        staticDimen = Dp.constructor_impl(20);
        switchDimen = Dp.constructor_impl(22);
        throwsDimen = Dp.constructor_impl(144);
        defaultDimen = Dp.constructor_impl(20);
        extendsDimen = Dp.constructor_impl(198);
        finallyDimen = Dp.constructor_impl(22);
        packageDimen = Dp.constructor_impl(145);
        privateDimen = Dp.constructor_impl(198);
        abstractDimen = Dp.constructor_impl(22);
        continueDimen = Dp.constructor_impl(16);
        Dp.constructor_impl(164);
        strictfpDimen = Dp.constructor_impl(18);
        Dp.constructor_impl(128);
        volatileDimen = Dp.constructor_impl(22);
        interfaceDimen = Dp.constructor_impl(22);
        protectedDimen = Dp.constructor_impl(120);
        transientDimen = Dp.constructor_impl(300);
        Dp.constructor_impl(56);
        implementsDimen = Dp.constructor_impl(24);
        instanceofDimen = Dp.constructor_impl(102);
        synchronizedDimen = Dp.constructor_impl(24);
        // instanceofDimen, dimenLowerA, dimenLowerC and dimenLowerE are all 102 dp, but they are
        // separate fields, so editing one leaves the others unchanged.
        dimenLowerA = Dp.constructor_impl(102);
        dimenLowerB = Dp.constructor_impl(24);
        dimenLowerC = Dp.constructor_impl(102);
        dimenLowerD = Dp.constructor_impl(24);
        dimenLowerE = Dp.constructor_impl(102);
        dimenLowerF = Dp.constructor_impl(24);
        dimenLowerG = Dp.constructor_impl(150);
        dimenLowerH = Dp.constructor_impl(56);
        dimenLowerI = Dp.constructor_impl(20);
        dimenLowerJ = Dp.constructor_impl(18);
        dimenLowerK = Dp.constructor_impl(191);
        Dp.constructor_impl(26);
        dimenLowerL = Dp.constructor_impl(8);
        dimenLowerM = Dp.constructor_impl(2);
        dimenLowerN = Dp.constructor_impl(28);
        dimenLowerO = Dp.constructor_impl(14);
        dimenLowerP = Dp.constructor_impl(18);
        dimenLowerQ = Dp.constructor_impl(192);
        dimenLowerR = Dp.constructor_impl(4);
        dimenLowerS = Dp.constructor_impl(44);
        dimenLowerT = Dp.constructor_impl(252);
        dimenLowerU = Dp.constructor_impl(260);
        dimenLowerV = Dp.constructor_impl(60);
        dimenLowerW = Dp.constructor_impl(40);
        dimenLowerX = Dp.constructor_impl(16);
        dimenLowerY = Dp.constructor_impl(8);
        dimenLowerZ = Dp.constructor_impl(44);
        dimenA = Dp.constructor_impl(18);
        Dp.constructor_impl(16);
        Dp.constructor_impl(28);
        Dp.constructor_impl(22);
        dimenB = Dp.constructor_impl(56);
        // dimenC is half a dp, which is 1.5 px at density 3.0.
        dimenC = Dp.constructor_impl(0.5f);
        dimenD = Dp.constructor_impl(36);
        dimenE = Dp.constructor_impl(22);
        dimenF = Dp.constructor_impl(44);
        dimenG = Dp.constructor_impl(22);
        dimenH = Dp.constructor_impl(132);
        dimenI = Dp.constructor_impl(20);
        Dp.constructor_impl(187);
        dimenJ = Dp.constructor_impl(196);
        dimenK = Dp.constructor_impl(40);
        dimenL = Dp.constructor_impl(32);
        dimenM = Dp.constructor_impl(0.1f);
        dimenN = Dp.constructor_impl(0.1f);
        Dp.constructor_impl(10);
        dimenO = Dp.constructor_impl(16);
        dimenP = Dp.constructor_impl(248);
        dimenQ = Dp.constructor_impl(18);
        dimenR = Dp.constructor_impl(24);
        dimenS = Dp.constructor_impl(98);
        Dp.constructor_impl(42);
        dimenT = Dp.constructor_impl(6);
        dimenU = Dp.constructor_impl(90);
        dimenV = Dp.constructor_impl(100);
        dimenW = Dp.constructor_impl(48);
        dimenX = Dp.constructor_impl(16);
        // dimenY = 16 dp + dimenX (16 dp) = 32 dp. Changing dimenX also changes dimenY.
        dimenY = Dp.constructor_impl(Dp.constructor_impl(16) + dimenX);
        dimenZ = Dp.constructor_impl(116);
        dimenLowerA0 = Dp.constructor_impl(56);
        dimenLowerB0 = Dp.constructor_impl(16);
        // dimenLowerC0, dimenLowerS0, dimenD0 and dimenO0 are all 0 dp, so anything sized by them
        // takes no room.
        dimenLowerC0 = Dp.constructor_impl(0);
        dimenLowerD0 = Dp.constructor_impl(2);
        dimenLowerE0 = Dp.constructor_impl(4);
        dimenLowerF0 = Dp.constructor_impl(5);
        dimenLowerG0 = Dp.constructor_impl(6);
        dimenLowerH0 = Dp.constructor_impl(8);
        dimenLowerI0 = Dp.constructor_impl(10);
        dimenLowerJ0 = Dp.constructor_impl(12);
        dimenLowerK0 = Dp.constructor_impl(14);
        dimenLowerL0 = Dp.constructor_impl(16);
        Dp.constructor_impl(20);
        dimenLowerM0 = Dp.constructor_impl(24);
        dimenLowerN0 = Dp.constructor_impl(26);
        dimenLowerO0 = Dp.constructor_impl(32);
        dimenLowerP0 = Dp.constructor_impl(48);
        dimenLowerQ0 = Dp.constructor_impl(64);
        dimenLowerR0 = Dp.constructor_impl(78);
        dimenLowerS0 = Dp.constructor_impl(0);
        dimenLowerT0 = Dp.constructor_impl(4);
        dimenLowerU0 = Dp.constructor_impl(6);
        dimenLowerV0 = Dp.constructor_impl(7);
        dimenLowerW0 = Dp.constructor_impl(8);
        dimenLowerX0 = Dp.constructor_impl(12);
        Dp.constructor_impl(14);
        // dimenLowerY0 is 16 dp, the value UserInfoMiniShimmerType2 passes to userInfoMiniLayout,
        // so changing it changes that shimmer.
        dimenLowerY0 = Dp.constructor_impl(16);
        Dp.constructor_impl(20);
        dimenLowerZ0 = Dp.constructor_impl(24);
        dimenA0 = Dp.constructor_impl(32);
        dimenB0 = Dp.constructor_impl(40);
        dimenC0 = Dp.constructor_impl(100);
        dimenD0 = Dp.constructor_impl(0);
        dimenE0 = Dp.constructor_impl(1);
        dimenF0 = Dp.constructor_impl(2);
        dimenG0 = Dp.constructor_impl(4);
        dimenH0 = Dp.constructor_impl(6);
        dimenI0 = Dp.constructor_impl(8);
        dimenJ0 = Dp.constructor_impl(12);
        dimenK0 = Dp.constructor_impl(16);
        dimenL0 = Dp.constructor_impl(24);
        Dp.constructor_impl(32);
        dimenM0 = Dp.constructor_impl(36);
        Dp.constructor_impl(48);
        Dp.constructor_impl(56);
        dimenN0 = Dp.constructor_impl(64);
        dimenO0 = Dp.constructor_impl(0);
        Dp.constructor_impl(1);
        // The sp fields are not in ascending order: spS0 is 14 sp while spT0 is 13 sp. spP0 and
        // spLowerA1 are both 8 sp. Pick fields by value, not by position.
        spP0 = TextUnitKt.getSp(8);
        spQ0 = TextUnitKt.getSp(9);
        TextUnitKt.getSp(11);
        spR0 = TextUnitKt.getSp(12);
        spS0 = TextUnitKt.getSp(14);
        spT0 = TextUnitKt.getSp(13);
        spU0 = TextUnitKt.getSp(15);
        spV0 = TextUnitKt.getSp(16);
        TextUnitKt.getSp(17);
        spW0 = TextUnitKt.getSp(18);
        spX0 = TextUnitKt.getSp(20);
        spY0 = TextUnitKt.getSp(24);
        spZ0 = TextUnitKt.getSp(36);
        TextUnitKt.getSp(6);
        TextUnitKt.getSp(7);
        spLowerA1 = TextUnitKt.getSp(8);
        spLowerB1 = TextUnitKt.getSp(9);
        spLowerC1 = TextUnitKt.getSp(16);
        spLowerD1 = TextUnitKt.getSp(18);
        spLowerE1 = TextUnitKt.getSp(20);
        spLowerF1 = TextUnitKt.getSp(22);
        TextUnitKt.getSp(24);
        spLowerG1 = TextUnitKt.getSp(26);
        spLowerH1 = TextUnitKt.getSp(46);
        invSqrt2 = 1.0F / (float) Math.sqrt(2.0F);
    }

    /**
     * Returns do2Dimen, 0.1 dp.
     */
    public static float getDo2Dimen() {
        return do2Dimen;
    }

    /**
     * Returns invSqrt2, about 0.70710677, a unitless ratio, so callers must not treat the result
     * as dp.
     */
    public static float getForDimen() {
        return invSqrt2;
    }

    /**
     * Returns dimenLowerU, 260 dp.
     */
    public static float getIfDimen() {
        return dimenLowerU;
    }

    /**
     * Returns dimenLowerL0, 16 dp.
     */
    public static float getNewDimen() {
        return dimenLowerL0;
    }
}
