package resources;

// Styleable attribute arrays and the attribute indices into them
public abstract class ResourceIds
{
    /**
     * Each int below is a position inside one of the arrays further down, not an attribute value.
     * It means something only together with its own array and must be less than that array's
     * length. Because these are constants, callers inline them and only see a new value after
     * recompiling.
     */
    public static final int resourceA = 2;
    public static final int resourceA0 = 1;
    public static final int resourceA1 = 4;
    public static final int resourceA2 = 3;
    public static final int resourceB = 3;
    public static final int resourceB0 = 86;
    public static final int resourceB1 = 5;
    public static final int resourceB2 = 4;
    public static final int resourceC = 4;
    public static final int resourceC0 = 116;
    public static final int resourceC1 = 6;
    public static final int resourceC2 = 5;
    public static final int resourceD = 5;
    public static final int resourceD0 = 117;
    public static final int resourceD1 = 7;
    public static final int resourceD2 = 6;
    public static final int resourceE0 = 118;
    public static final int resourceE1 = 8;
    public static final int resourceE2 = 7;
    public static final int resourceF0 = 119;
    public static final int resourceF1 = 9;
    public static final int resourceF2 = 8;
    /**
     * Many names share a value, for example resourceG and resourceO0 are both 0. Each points into
     * its own array, so equal values are not interchangeable.
     */
    public static final int resourceG = 0;
    public static final int resourceG0 = 120;
    public static final int resourceG1 = 10;
    public static final int resourceG2 = 9;
    public static final int resourceH = 1;
    public static final int resourceH0 = 121;
    public static final int resourceH1 = 11;
    public static final int resourceH2 = 10;
    public static final int resourceI = 2;
    public static final int resourceI0 = 122;
    public static final int resourceI1 = 12;
    public static final int resourceI2 = 11;
    public static final int resourceJ = 3;
    public static final int resourceJ0 = 123;
    public static final int resourceJ1 = 13;
    public static final int resourceJ2 = 12;
    public static final int resourceK = 4;
    public static final int resourceK0 = 124;
    public static final int resourceK1 = 14;
    public static final int resourceK2 = 13;
    public static final int resourceL = 5;
    public static final int resourceL0 = 125;
    public static final int resourceL1 = 15;
    public static final int resourceL2 = 14;
    public static final int resourceM = 6;
    /**
     * 126 is the largest index in this class. attrsLowerY0 holds 127 entries, so valid positions
     * in it run from 0 to 126.
     */
    public static final int resourceM0 = 126;
    public static final int resourceM1 = 16;
    public static final int resourceM2 = 15;
    public static final int resourceN = 7;
    public static final int resourceN1 = 17;
    public static final int resourceN2 = 16;
    public static final int resourceO0 = 0;
    public static final int resourceO1 = 18;
    public static final int resourceO2 = 17;
    public static final int resourceP1 = 19;
    public static final int resourceP2 = 18;
    public static final int resourceQ = 1;
    public static final int resourceQ0 = 0;
    public static final int resourceQ1 = 20;
    public static final int resourceQ2 = 19;
    public static final int resourceR = 2;
    public static final int resourceR0 = 1;
    public static final int resourceR1 = 21;
    public static final int resourceR2 = 20;
    public static final int resourceS = 3;
    public static final int resourceS0 = 2;
    public static final int resourceS1 = 22;
    public static final int resourceS2 = 21;
    public static final int resourceT0 = 3;
    public static final int resourceT2 = 22;
    public static final int resourceU = 0;
    public static final int resourceU1 = 1;
    public static final int resourceU2 = 23;
    public static final int resourceV = 1;
    public static final int resourceV0 = 0;
    public static final int resourceV1 = 5;
    public static final int resourceV2 = 24;
    public static final int resourceW = 2;
    public static final int resourceW0 = 1;
    public static final int resourceW1 = 7;
    public static final int resourceW2 = 25;
    public static final int resourceX = 3;
    public static final int resourceX0 = 2;
    public static final int resourceX1 = 8;
    public static final int resourceX2 = 26;
    public static final int resourceY0 = 3;
    public static final int resourceY2 = 27;
    public static final int resourceZ = 0;
    public static final int resourceZ1 = 0;
    public static final int resourceZ2 = 28;
    public static final int resourceLowerA0 = 1;
    public static final int resourceLowerA2 = 2;
    public static final int resourceLowerA3 = 29;
    public static final int resourceLowerB = 0;
    public static final int resourceLowerB0 = 2;
    public static final int resourceLowerB1 = 0;
    public static final int resourceLowerC = 1;
    public static final int resourceLowerC0 = 3;
    public static final int resourceLowerC1 = 1;
    public static final int resourceLowerC3 = 0;
    public static final int resourceLowerD = 2;
    public static final int resourceLowerD0 = 4;
    public static final int resourceLowerD1 = 2;
    public static final int resourceLowerD2 = 0;
    public static final int resourceLowerD3 = 4;
    public static final int resourceLowerE = 3;
    public static final int resourceLowerE0 = 5;
    public static final int resourceLowerE1 = 3;
    public static final int resourceLowerE2 = 1;
    public static final int resourceLowerF = 7;
    public static final int resourceLowerF0 = 6;
    public static final int resourceLowerF1 = 4;
    public static final int resourceLowerF3 = 0;
    public static final int resourceLowerG = 9;
    public static final int resourceLowerG1 = 5;
    public static final int resourceLowerG3 = 1;
    public static final int resourceLowerH = 10;
    public static final int resourceLowerH0 = 1;
    public static final int resourceLowerH1 = 6;
    public static final int resourceLowerH2 = 0;
    public static final int resourceLowerH3 = 2;
    public static final int resourceLowerI = 12;
    public static final int resourceLowerI0 = 2;
    public static final int resourceLowerI1 = 7;
    public static final int resourceLowerI2 = 1;
    public static final int resourceLowerJ = 13;
    public static final int resourceLowerJ0 = 3;
    public static final int resourceLowerJ1 = 8;
    public static final int resourceLowerJ2 = 2;
    public static final int resourceLowerJ3 = 0;
    public static final int resourceLowerK = 14;
    public static final int resourceLowerK0 = 4;
    public static final int resourceLowerK2 = 3;
    public static final int resourceLowerK3 = 1;
    public static final int resourceLowerL = 15;
    public static final int resourceLowerL0 = 5;
    public static final int resourceLowerL2 = 4;
    public static final int resourceLowerL3 = 2;
    public static final int resourceLowerM = 17;
    public static final int resourceLowerM0 = 6;
    public static final int resourceLowerM1 = 0;
    public static final int resourceLowerN = 20;
    public static final int resourceLowerN0 = 7;
    public static final int resourceLowerN1 = 1;
    public static final int resourceLowerO = 22;
    public static final int resourceLowerO0 = 8;
    public static final int resourceLowerO2 = 0;
    public static final int resourceLowerP = 25;
    public static final int resourceLowerP0 = 9;
    public static final int resourceLowerP1 = 0;
    public static final int resourceLowerP2 = 1;
    public static final int resourceLowerQ = 26;
    public static final int resourceLowerQ0 = 10;
    public static final int resourceLowerQ1 = 1;
    public static final int resourceLowerQ2 = 2;
    public static final int resourceLowerR = 27;
    public static final int resourceLowerR0 = 11;
    public static final int resourceLowerR1 = 2;
    public static final int resourceLowerR2 = 10;
    public static final int resourceLowerS = 28;
    public static final int resourceLowerS0 = 12;
    public static final int resourceLowerS1 = 3;
    public static final int resourceLowerS2 = 11;
    public static final int resourceLowerT0 = 13;
    public static final int resourceLowerT1 = 4;
    public static final int resourceLowerT2 = 12;
    public static final int resourceLowerU = 0;
    public static final int resourceLowerU0 = 14;
    public static final int resourceLowerU1 = 5;
    public static final int resourceLowerU2 = 13;
    public static final int resourceLowerV0 = 15;
    public static final int resourceLowerV2 = 14;
    public static final int resourceLowerW = 0;
    public static final int resourceLowerW0 = 18;
    public static final int resourceLowerW1 = 0;
    public static final int resourceLowerW2 = 15;
    public static final int resourceLowerX0 = 19;
    public static final int resourceLowerX1 = 1;
    public static final int resourceLowerY1 = 2;
    public static final int resourceLowerY2 = 0;
    public static final int resourceLowerZ = 0;
    public static final int resourceLowerZ0 = 0;
    public static final int resourceLowerZ1 = 3;
    public static final int resourceLowerZ2 = 2;
    /**
     * Every non-empty array here is in ascending order. Inserting or removing an entry shifts the
     * position of every later entry, and each index constant that points past it must move too.
     * This array has 29 entries, so its valid indices are 0 to 28. final fixes only the array
     * reference, and the elements themselves can still be reassigned.
     */
    public static final int[] attrsLowerA = new int[]{2130903112, 2130903119, 2130903120, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903362, 2130903383, 2130903384, 2130903415, 2130903536, 2130903543, 2130903549, 2130903550, 2130903554, 2130903573, 2130903594, 2130903717, 2130903821, 2130903876, 2130903884, 2130903885, 2130903996, 2130904000, 2130904127, 2130904140};
    /**
     * With a single entry, the only valid index is 0.
     */
    public static final int[] attrsLowerT = new int[]{16842931};
    public static final int[] attrsLowerV = new int[]{16843071};
    /**
     * This array is empty, so no index is valid and any element read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrsLowerX = new int[0];
    /**
     * One value can sit at different positions in different arrays. 2130904000 is index 26 in
     * attrsLowerA but index 4 here.
     */
    public static final int[] attrsLowerY = new int[]{2130903112, 2130903119, 2130903256, 2130903536, 2130904000, 2130904140};
    public static final int[] attrsE = new int[]{2130903439, 2130903579};
    public static final int[] attrsF = new int[]{16842994, 2130903173, 2130903174, 2130903706, 2130903707, 2130903816, 2130903943, 2130903947};
    /**
     * This one is also empty, so no index constant can address it.
     */
    public static final int[] attrsO = new int[0];
    public static final int[] attrsP = new int[]{16843033, 2130903969, 2130904125, 2130904126};
    public static final int[] attrsT = new int[]{16843074, 2130904121, 2130904122, 2130904123};
    public static final int[] attrsY = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] attrsLowerG0 = new int[]{16842804, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110, 2130903396, 2130903397, 2130903398, 2130903399, 2130903401, 2130903402, 2130903403, 2130903404, 2130903419, 2130903471, 2130903502, 2130903512, 2130903620, 2130903699, 2130904042, 2130904097};
    /**
     * The largest array here, with 127 entries. Positions 0 and 1 come before the long ascending
     * run that follows, so new entries must keep that order.
     */
    public static final int[] attrsLowerY0 = new int[]{16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903080, 2130903085, 2130903086, 2130903087, 2130903088, 2130903105, 2130903148, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903176, 2130903177, 2130903203, 2130903213, 2130903269, 2130903270, 2130903271, 2130903273, 2130903274, 2130903275, 2130903276, 2130903293, 2130903295, 2130903306, 2130903334, 2130903380, 2130903381, 2130903382, 2130903386, 2130903391, 2130903408, 2130903409, 2130903412, 2130903413, 2130903414, 2130903549, 2130903567, 2130903702, 2130903703, 2130903704, 2130903705, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903847, 2130903848, 2130903849, 2130903875, 2130903877, 2130903892, 2130903894, 2130903895, 2130903896, 2130903921, 2130903924, 2130903925, 2130903926, 2130903957, 2130903958, 2130904007, 2130904065, 2130904067, 2130904068, 2130904069, 2130904071, 2130904072, 2130904073, 2130904074, 2130904085, 2130904086, 2130904142, 2130904143, 2130904145, 2130904146, 2130904179, 2130904193, 2130904194, 2130904195, 2130904196, 2130904197, 2130904198, 2130904199, 2130904200, 2130904201, 2130904202};
    public static final int[] attrsN0 = new int[]{2130903089};
    public static final int[] attrsP0 = new int[]{16843016, 2130903200, 2130903201, 2130903202};
    public static final int[] attrsU0 = new int[]{16843015, 2130903171, 2130903178, 2130903179};
    public static final int[] attrsZ0 = new int[]{2130903101, 2130903102, 2130903129, 2130903268, 2130903400, 2130903517, 2130903956, 2130904109};
    public static final int[] attrsLowerA1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903384, 2130903389, 2130903771, 2130903939};
    public static final int[] attrsLowerK1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] attrsLowerL1 = new int[]{16843436, 16843437};
    public static final int[] attrsLowerO1 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrsLowerV1 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903091, 2130903318, 2130903560, 2130903561, 2130903829, 2130903937, 2130904148};
    public static final int[] attrsT1 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903881, 2130903990};
    public static final int[] attrsY1 = new int[]{16843126, 16843465, 2130903837};
    public static final int[] attrsLowerB2 = new int[]{2130903979};
    public static final int[] attrsLowerC2 = new int[]{2130903839, 2130903845};
    public static final int[] attrsLowerF2 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903249, 2130903309, 2130903374, 2130903519, 2130903562, 2130903623, 2130903889, 2130903890, 2130903919, 2130903920, 2130903995, 2130904004, 2130904185};
    /**
     * 2130903876 is at index 4 here, 17 in attrsLowerX2 and 22 in attrsLowerA. An index copied
     * from one array is wrong for another.
     */
    public static final int[] attrsLowerG2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903876};
    public static final int[] attrsLowerM2 = new int[]{16843044, 16843045, 16843074, 2130903942, 2130903963, 2130904005, 2130904006, 2130904008, 2130904115, 2130904116, 2130904117, 2130904153, 2130904160, 2130904161};
    public static final int[] attrsLowerN2 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903502, 2130903512, 2130904042, 2130904097};
    public static final int[] attrsLowerX2 = new int[]{16842927, 16843072, 2130903172, 2130903257, 2130903258, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903717, 2130903719, 2130903764, 2130903772, 2130903818, 2130903819, 2130903876, 2130903996, 2130903998, 2130903999, 2130904127, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904136, 2130904138, 2130904139};
    public static final int[] attrsLowerB3 = new int[]{16842752, 16842970, 2130903841, 2130903844, 2130904107};
    public static final int[] attrsLowerE3 = new int[]{16842964, 2130903121, 2130903122};
    public static final int[] attrsLowerI3 = new int[]{16842960, 16842994, 16842995};
}
