/*
 * Holds the layout sizes the Compose screens read. Raw dp amounts are stored as floats, text sizes
 * as sp values packed into longs, and boxed Dp, TextUnit and Color objects are built through
 * DimensValues. One static block assigns every blank final float and long, in textual order, when
 * the class is first initialised. Several Dp fields further down read floats that this block
 * assigns, so the block has to stay above them. Kotlin code reads the values through the static
 * fields and the four static getters.
 */
package org.koin.generated.DefaultKy;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly. Every
 * value is reached through the class name, and the first such read runs the static block.
 */
public abstract class Dimens {
    /**
     * Float fields hold dp amounts as plain numbers, not Dp objects. Callers either wrap them, as
     * h0 or y0 below do through DimensValues.dpOf, or pass them straight to float parameters, as
     * UserInfoMiniShimmerType2 does with dimenLowerY0. Because they are assigned in the static
     * block and not at declaration, they are not compile-time constants. Other classes therefore
     * read the value at run time instead of inlining it, and an edit here takes effect without
     * recompiling those readers.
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
     * Long fields hold Compose TextUnit values as the packed long that TextUnitKt.getSp returns to
     * Java, with the unit and the size in one value. Pass them where a TextUnit is expected and
     * never do arithmetic on the raw long: its bits are not the sp number, so adding two of them
     * does not add their sizes.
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
     * Holds one divided by the square root of two. The static block computes it once, about
     * 0.70710677, and no literal is written for it.
     */
    public static final float invSqrt2;

    static {
        // Every assignment in this block runs once, on first use of Dimens. A blank final read by
        // simple name must already be assigned, whether the reader is a later line here or a field
        // initializer below. Javac rejects the class if that order is broken, for example by
        // moving dimenX below dimenY or moving this block below the Dp fields.
        do2Dimen = 0.1f;
        // Integer literals widen to float on assignment, so 56 is stored as 56.0f. Only do2Dimen,
        // dimenC, dimenM and dimenN carry fractional values: 0.1f, 0.5f, 0.1f and 0.1f.
        ifDimen = 56;
        forDimen = 64;
        newDimen = 56;
        tryDimen = 8;
        caseDimen = 8;
        elseDimen = 24;
        gotoDimen = 24;
        thisDimen = 32;
        breakDimen = 40;
        catchDimen = 14;
        classDimen = 90;
        constDimen = 40;
        finalDimen = 32;
        superDimen = 12;
        throwDimen = 24;
        whileDimen = 160;
        importDimen = 28;
        nativeDimen = 138;
        publicDimen = 24;
        returnDimen = 20;
        staticDimen = 20;
        switchDimen = 22;
        throwsDimen = 144;
        defaultDimen = 20;
        extendsDimen = 198;
        finallyDimen = 22;
        packageDimen = 145;
        privateDimen = 198;
        abstractDimen = 22;
        continueDimen = 16;
        DimensValues.dpOf(164);
        strictfpDimen = 18;
        DimensValues.dpOf(128);
        volatileDimen = 22;
        interfaceDimen = 22;
        protectedDimen = 120;
        transientDimen = 300;
        DimensValues.dpOf(56);
        implementsDimen = 24;
        instanceofDimen = 102;
        synchronizedDimen = 24;
        dimenLowerA = 102;
        dimenLowerB = 24;
        dimenLowerC = 102;
        dimenLowerD = 24;
        dimenLowerE = 102;
        dimenLowerF = 24;
        dimenLowerG = 150;
        dimenLowerH = 56;
        dimenLowerI = 20;
        dimenLowerJ = 18;
        dimenLowerK = 191;
        DimensValues.dpOf(26);
        dimenLowerL = 8;
        dimenLowerM = 2;
        dimenLowerN = 28;
        dimenLowerO = 14;
        dimenLowerP = 18;
        dimenLowerQ = 192;
        dimenLowerR = 4;
        dimenLowerS = 44;
        dimenLowerT = 252;
        dimenLowerU = 260;
        dimenLowerV = 60;
        dimenLowerW = 40;
        dimenLowerX = 16;
        dimenLowerY = 8;
        dimenLowerZ = 44;
        dimenA = 18;
        DimensValues.dpOf(16);
        DimensValues.dpOf(28);
        DimensValues.dpOf(22);
        dimenB = 56;
        // dimenC is read again by the Dp field C at the end of the class, so C becomes a half-dp
        // Dp. Changing this line resizes C as well.
        dimenC = 0.5f;
        dimenD = 36;
        dimenE = 22;
        dimenF = 44;
        dimenG = 22;
        dimenH = 132;
        dimenI = 20;
        DimensValues.dpOf(187);
        dimenJ = 196;
        dimenK = 40;
        dimenL = 32;
        dimenM = 0.1f;
        dimenN = 0.1f;
        DimensValues.dpOf(10);
        dimenO = 16;
        dimenP = 248;
        dimenQ = 18;
        dimenR = 24;
        dimenS = 98;
        DimensValues.dpOf(42);
        dimenT = 6;
        dimenU = 90;
        dimenV = 100;
        dimenW = 48;
        dimenX = 16;
        // Derived from the field assigned just above: 16 + dimenX (16) gives 32. A change to
        // dimenX moves dimenY with it, and the two lines must keep this order.
        dimenY = 16 + dimenX;
        dimenZ = 116;
        dimenLowerA0 = 56;
        dimenLowerB0 = 16;
        // Several slots are zero: dimenLowerC0, dimenLowerS0, dimenD0 and dimenO0 all store 0.0f.
        // Code that divides by one of these would produce infinity or NaN.
        dimenLowerC0 = 0;
        dimenLowerD0 = 2;
        dimenLowerE0 = 4;
        dimenLowerF0 = 5;
        dimenLowerG0 = 6;
        // Several of these floats feed Dp fields further down: dimenLowerH0 (8) feeds h0,
        // dimenLowerI0 (10) feeds i0, dimenLowerE0 (4) feeds e0, dimenLowerG0 (6) feeds g0, and
        // dimenLowerB0 and dimenLowerL0 (both 16) feed b0 and l0. Editing one of these values
        // resizes the matching Dp object too.
        dimenLowerH0 = 8;
        dimenLowerI0 = 10;
        dimenLowerJ0 = 12;
        dimenLowerK0 = 14;
        dimenLowerL0 = 16;
        DimensValues.dpOf(20);
        dimenLowerM0 = 24;
        dimenLowerN0 = 26;
        dimenLowerO0 = 32;
        dimenLowerP0 = 48;
        dimenLowerQ0 = 64;
        dimenLowerR0 = 78;
        dimenLowerS0 = 0;
        dimenLowerT0 = 4;
        dimenLowerU0 = 6;
        dimenLowerV0 = 7;
        // dimenLowerW0 (8), dimenLowerX0 (12) and dimenLowerY0 (16) feed the Dp fields w0, x0 and
        // y0. dimenLowerY0 is also passed raw, as a float, by UserInfoMiniShimmerType2, so
        // changing it affects both paths.
        dimenLowerW0 = 8;
        dimenLowerX0 = 12;
        DimensValues.dpOf(14);
        dimenLowerY0 = 16;
        DimensValues.dpOf(20);
        dimenLowerZ0 = 24;
        dimenA0 = 32;
        dimenB0 = 40;
        dimenC0 = 100;
        dimenD0 = 0;
        dimenE0 = 1;
        dimenF0 = 2;
        dimenG0 = 4;
        dimenH0 = 6;
        dimenI0 = 8;
        dimenJ0 = 12;
        dimenK0 = 16;
        dimenL0 = 24;
        DimensValues.dpOf(32);
        dimenM0 = 36;
        DimensValues.dpOf(48);
        DimensValues.dpOf(56);
        dimenN0 = 64;
        dimenO0 = 0;
        DimensValues.dpOf(1);
        // Each getSp call packs an integer sp amount into a TextUnit long, so spP0 holds 8 sp.
        // Equal amounts give equal longs: spP0 and spLowerA1 are both 8 sp, spQ0 and spLowerB1
        // both 9, spV0 and spLowerC1 both 16, spW0 and spLowerD1 both 18, and spX0 and spLowerE1
        // both 20. They are still separate fields, so editing one leaves its twin unchanged.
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
        // Math.sqrt takes and returns a double, so the float argument widens. The result is cast
        // to float before the division, which means the quotient is computed in float precision.
        invSqrt2 = 1.0F / (float) Math.sqrt(2.0F);
    }

    /*
     * The sizes the screens' Kotlin code reads by name, as Dp (boxed, so that Kotlin sees a Dp); a
     * short name (y0, h0, C, L…) is the placeholder field of the same letters above.
     */
    public static final Dp horizontalPadding = DimensValues.dpOf(16f);
    /**
     * Each field below makes its own dpOf call. Many share an amount, for example cornerRadius,
     * spacing, y8 and iconSpacing are all 8 dp, and the padding fields are mostly 16 dp. Editing
     * one field's amount therefore changes only that field.
     */
    public static final Dp cornerRadius = DimensValues.dpOf(8f);
    public static final Dp iconSize = DimensValues.dpOf(24f);
    public static final Dp startPadding = DimensValues.dpOf(16f);
    public static final Dp spacing = DimensValues.dpOf(8f);
    /**
     * Reads the float dimenLowerH0 that the static block assigned, giving 8 dp. This works only
     * because the block sits above this initializer.
     */
    public static final Dp h0 = DimensValues.dpOf(dimenLowerH0);
    public static final Dp contentPadding = DimensValues.dpOf(16f);
    public static final Dp descriptionSpacing = DimensValues.dpOf(4f);
    public static final Dp y8 = DimensValues.dpOf(8f);
    public static final Dp verticalPadding = DimensValues.dpOf(12f);
    public static final Dp padding = DimensValues.dpOf(16f);
    public static final Dp minHeight = DimensValues.dpOf(56f);
    public static final Dp iconSpacing = DimensValues.dpOf(8f);
    public static final Dp endPadding = DimensValues.dpOf(16f);
    public static final Dp edgePadding = DimensValues.dpOf(16f);
    public static final Dp cardPadding = DimensValues.dpOf(16f);
    public static final Dp bottomPadding = DimensValues.dpOf(16f);
    /**
     * The only Dp here built from 0, so baseSpacing adds no space.
     */
    public static final Dp baseSpacing = DimensValues.dpOf(0f);
    public static final Dp y20 = DimensValues.dpOf(20f);
    /**
     * Wraps dimenLowerY0, giving 16 dp, the same amount UserInfoMiniShimmerType2 passes as a raw
     * float.
     */
    public static final Dp y0 = DimensValues.dpOf(dimenLowerY0);
    public static final Dp verticalSpacing = DimensValues.dpOf(8f);
    public static final Dp topPadding = DimensValues.dpOf(16f);
    public static final Dp titleMinHeight = DimensValues.dpOf(20f);
    public static final Dp spacerSize = DimensValues.dpOf(8f);
    public static final Dp spacerHeight = DimensValues.dpOf(12f);
    public static final Dp shimmerItemSpacing = DimensValues.dpOf(8f);
    public static final Dp logoHeight = DimensValues.dpOf(16f);
    /**
     * Wraps dimenLowerI0, giving 10 dp.
     */
    public static final Dp i0 = DimensValues.dpOf(dimenLowerI0);
    public static final Dp hotKeyIconSize = DimensValues.dpOf(48f);
    public static final Dp gapSize = DimensValues.dpOf(8f);
    /**
     * Wraps dimenLowerE0, giving 4 dp.
     */
    public static final Dp e0 = DimensValues.dpOf(dimenLowerE0);
    public static final Dp compactSpacing = DimensValues.dpOf(2f);
    public static final Dp avatarCornerRadius = DimensValues.dpOf(20f);
    public static final Dp y76 = DimensValues.dpOf(76f);
    public static final Dp y4 = DimensValues.dpOf(4f);
    public static final Dp y24 = DimensValues.dpOf(24f);
    public static final Dp y200 = DimensValues.dpOf(200f);
    public static final Dp y2 = DimensValues.dpOf(2f);
    public static final Dp y16 = DimensValues.dpOf(16f);
    public static final Dp y12 = DimensValues.dpOf(12f);
    /**
     * Wraps dimenLowerX0, giving 12 dp.
     */
    public static final Dp x0 = DimensValues.dpOf(dimenLowerX0);
    public static final Dp width = DimensValues.dpOf(36f);
    /**
     * Wraps dimenLowerW0, giving 8 dp.
     */
    public static final Dp w0 = DimensValues.dpOf(dimenLowerW0);
    public static final Dp titleTopPadding = DimensValues.dpOf(8f);
    public static final Dp textPhoneSpacing = DimensValues.dpOf(4f);
    public static final Dp textLineHeight = DimensValues.dpOf(12f);
    public static final Dp subtitleLogoSpacing = DimensValues.dpOf(4f);
    public static final Dp statusTopSpacing = DimensValues.dpOf(8f);
    public static final Dp statusSpacing = DimensValues.dpOf(8f);
    public static final Dp statusMinHeight = DimensValues.dpOf(20f);
    public static final Dp spacerWidth = DimensValues.dpOf(8f);
    public static final Dp shimmerWidth = DimensValues.dpOf(120f);
    public static final Dp shimmerSpacerMedium = DimensValues.dpOf(8f);
    public static final Dp shimmerSpacerLarge = DimensValues.dpOf(16f);
    public static final Dp shimmerHeight = DimensValues.dpOf(20f);
    public static final Dp shimmerCorner = DimensValues.dpOf(4f);
    public static final Dp sectionMinWidth = DimensValues.dpOf(100f);
    public static final Dp sectionMinHeight = DimensValues.dpOf(56f);
    public static final Dp rowSpacing = DimensValues.dpOf(8f);
    public static final Dp rowMinHeight = DimensValues.dpOf(24f);
    public static final Dp minWidth = DimensValues.dpOf(100f);
    public static final Dp minButtonHeight = DimensValues.dpOf(48f);
    public static final Dp loaderSize = DimensValues.dpOf(40f);
    public static final Dp lastWidth = DimensValues.dpOf(80f);
    public static final Dp lastHeight = DimensValues.dpOf(12f);
    /**
     * Wraps dimenLowerL0, giving 16 dp.
     */
    public static final Dp l0 = DimensValues.dpOf(dimenLowerL0);
    public static final Dp innerBarWidth = DimensValues.dpOf(100f);
    public static final Dp innerBarHeight = DimensValues.dpOf(12f);
    public static final Dp indicatorSize = DimensValues.dpOf(20f);
    public static final Dp indicatorPadding = DimensValues.dpOf(4f);
    public static final Dp imageWidth = DimensValues.dpOf(48f);
    public static final Dp imageHeight = DimensValues.dpOf(48f);
    public static final Dp iconWidth = DimensValues.dpOf(24f);
    public static final Dp iconSpacer = DimensValues.dpOf(8f);
    public static final Dp iconPadding = DimensValues.dpOf(8f);
    public static final Dp iconHeight = DimensValues.dpOf(24f);
    public static final Dp height = DimensValues.dpOf(4f);
    /**
     * Wraps dimenLowerG0, giving 6 dp.
     */
    public static final Dp g0 = DimensValues.dpOf(dimenLowerG0);
    public static final Dp elevation = DimensValues.dpOf(2f);
    public static final Dp descriptionMinHeight = DimensValues.dpOf(16f);
    public static final Dp contentMinHeight = DimensValues.dpOf(56f);
    public static final Dp columnSpacing = DimensValues.dpOf(8f);
    public static final Dp closeSize = DimensValues.dpOf(32f);
    public static final Dp cardEndPadding = DimensValues.dpOf(8f);
    public static final Dp buttonWidth = DimensValues.dpOf(100f);
    public static final Dp barWidth = DimensValues.dpOf(160f);
    public static final Dp barHeight = DimensValues.dpOf(16f);
    /**
     * Wraps dimenLowerB0, giving 16 dp.
     */
    public static final Dp b0 = DimensValues.dpOf(dimenLowerB0);
    public static final Dp avatarSize = DimensValues.dpOf(40f);
    public static final Dp arrowSize = DimensValues.dpOf(16f);
    /**
     * L wraps dimenL (32) and C wraps dimenC (0.5), giving 32 dp and half a dp. Both depend on the
     * static block having run first.
     */
    public static final Dp L = DimensValues.dpOf(dimenL);
    public static final Dp C = DimensValues.dpOf(dimenC);
    /** Side of the profile image's shimmer, read as a raw dp float. */
    public static final float size = 40f;
    /**
     * A boxed TextUnit of 14 sp built through DimensValues.spOf, unlike the packed long sp fields
     * above. It has the same size as spS0.
     */
    public static final TextUnit textSize = DimensValues.spOf(14f);
    /**
     * Built from the literals 0xFF000000L and 0xFFFFFFFFL through DimensValues.colorOf. The L
     * suffix keeps each literal a positive long; without it, 0xFF000000 would be a negative int.
     */
    public static final Color lightModeTextColor = DimensValues.colorOf(0xFF000000L);
    public static final Color darkModeTextColor = DimensValues.colorOf(0xFFFFFFFFL);

    /**
     * A static getter for Kotlin callers; it returns do2Dimen, which is 0.1f.
     */
    public static float getDo2Dimen() {
        return do2Dimen;
    }

    public static float getForDimen() {
        return invSqrt2;
    }

    public static float getIfDimen() {
        return dimenLowerU;
    }

    public static float getNewDimen() {
        return dimenLowerL0;
    }
}
