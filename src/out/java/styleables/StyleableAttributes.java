/*
 * Defines 39 constant int arrays of attribute ids and fills them once in the static initializer,
 * the first time the class is used. There is no instance state and no method. A reader passes one
 * array to a styled-attribute lookup such as obtainStyledAttributes, which returns a TypedArray
 * indexed by position, so index i of the result belongs to element i of the array passed. Every
 * array is in strictly ascending order. Several arrays share ids at different positions, so an
 * index has meaning only for the array it came from.
 */
package styleables;

// Attribute id arrays passed to obtainStyledAttributes
public abstract class StyleableAttributes {
    /**
     * final fixes only the array reference, not its elements, and every reader shares the same
     * instance, so changing an element would alter later lookups for all of them. Positions serve
     * as result indexes, so inserting, removing or reordering an id shifts the index that readers
     * of that array use for every later id.
     */
    public static final int[] attrIdSet01;
    public static final int[] attrIdSet02;
    public static final int[] attrIdSet03;
    public static final int[] attrIdSet04;
    public static final int[] attrIdSet05;
    public static final int[] attrIdSet06;
    public static final int[] attrIdSet07;
    public static final int[] attrIdSet08;
    public static final int[] attrIdSet09;
    public static final int[] attrIdSet10;
    public static final int[] attrIdSet11;
    public static final int[] attrIdSet12;
    public static final int[] attrIdSet13;
    public static final int[] attrIdSet14;
    public static final int[] attrIdSet15;
    public static final int[] attrIdSet16;
    public static final int[] attrIdSet17;
    public static final int[] attrIdSet18;
    public static final int[] attrIdSet19;
    public static final int[] attrIdSet20;
    public static final int[] attrIdSet21;
    public static final int[] attrIdSet22;
    public static final int[] attrIdSet23;
    public static final int[] attrIdSet24;
    public static final int[] attrIdSet25;
    public static final int[] attrIdSet26;
    public static final int[] attrIdSet27;
    public static final int[] attrIdSet28;
    public static final int[] attrIdSet29;
    public static final int[] attrIdSet30;
    public static final int[] attrIdSet31;
    public static final int[] attrIdSet32;
    public static final int[] attrIdSet33;
    public static final int[] attrIdSet34;
    public static final int[] attrIdSet35;
    public static final int[] attrIdSet36;
    public static final int[] attrIdSet37;
    public static final int[] attrIdSet38;
    public static final int[] attrIdSet39;

    static {
        // Class initialization finishes before any field can be read, so every array is filled
        // before first use. attrIdSet01, for example, runs in ascending order from 16842964 up to
        // 2130969650 across nine entries, so a lookup with it yields a TypedArray of length 9,
        // indexed 0 to 8.
        attrIdSet01 = new int[]{16842964, 16843919, 16844096, 2130969003, 2130969033, 2130969302, 2130969303,
                2130969304, 2130969650};
        attrIdSet02 = new int[]{2130969297, 2130969298, 2130969299};
        attrIdSet03 = new int[]{2130968644, 2130968656, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670,
                2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
                2130968681, 2130968682, 2130969145, 2130969146, 2130969215, 2130969384, 2130969389, 2130969468, 2130969470,
                2130969863, 2130969864};
        attrIdSet04 = new int[]{16843065, 2130969134, 2130969166, 2130969399, 2130969586, 2130969588, 2130969835,
                2130969838, 2130969843};
        attrIdSet05 = new int[]{16843039, 16843040, 16843840, 2130968664, 2130968689, 2130968690, 2130968691,
                2130968692, 2130968693, 2130968695, 2130968696, 2130968697, 2130968698, 2130969122, 2130969330, 2130969332,
                2130969333, 2130969481, 2130969483, 2130969484, 2130969488, 2130969573, 2130969581, 2130969585};
        attrIdSet06 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968764,
                2130968765, 2130968769, 2130968770, 2130968773, 2130968774, 2130968775, 2130968777, 2130968778, 2130968779,
                2130968780, 2130968781, 2130968782, 2130968783, 2130968788, 2130968789, 2130968790, 2130968792, 2130968807,
                2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130969019, 2130969135, 2130969149,
                2130969153, 2130969551, 2130969573, 2130969581, 2130969593, 2130969758, 2130969774};
        attrIdSet07 = new int[]{2130969167, 2130969169, 2130969170};
        attrIdSet08 = new int[]{2130968803, 2130968806};
        attrIdSet09 = new int[]{2130968804, 2130969362, 2130969571};
        attrIdSet10 = new int[]{2130968818, 2130968819, 2130968820, 2130968911, 2130969035, 2130969036, 2130969037,
                2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969050, 2130969117, 2130969388, 2130969558,
                2130969560, 2130969651, 2130969806, 2130969808, 2130969809, 2130969816, 2130969819, 2130969822};
        attrIdSet11 = new int[]{2130969227, 2130969228};
        attrIdSet12 = new int[]{2130968687, 2130968688};
        // attrIdSet13 holds only the first id of attrIdSet12, so that id sits at index 0 in both,
        // and a lookup with this array returns a single value.
        attrIdSet13 = new int[]{2130968687};
        attrIdSet14 = new int[]{16843017, 16843264, 2130969119};
        attrIdSet15 = new int[]{2130969164, 2130969168};
        attrIdSet16 = new int[]{16843296, 16843916, 2130968995, 2130969600, 2130969601, 2130969602, 2130969603};
        attrIdSet17 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665,
                2130968921, 2130969003, 2130969148, 2130969150, 2130969151, 2130969152, 2130969154, 2130969155, 2130969551,
                2130969573, 2130969581, 2130969653, 2130969654, 2130969821};
        attrIdSet18 = new int[]{16842766, 2130968762, 2130969570, 2130969606};
        attrIdSet19 = new int[]{16843277, 2130968664, 2130968950, 2130968951, 2130968952, 2130968953, 2130969466,
                2130969535, 2130969889, 2130969890, 2130969891};
        attrIdSet20 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969179, 2130969191, 2130969192,
                2130969199, 2130969200, 2130969205};
        attrIdSet21 = new int[]{16843015, 2130968727, 2130968729, 2130968731, 2130968732, 2130968736, 2130968756,
                2130968771, 2130969021, 2130969028, 2130969861};
        attrIdSet22 = new int[]{2130968969, 2130968974, 2130968975, 2130968977, 2130969217};
        // Both ids here also appear in attrIdSet21, at indexes 5 and 10 there but at 0 and 1 here,
        // so the same id is read at different positions depending on which array was passed.
        attrIdSet23 = new int[]{2130968736, 2130969861};
        // These two ids recur at other positions in attrIdSet05, 06, 17, 31, 32, 33 and 38.
        // 2130969573, for example, is index 0 here but index 21 in attrIdSet05, after that array's
        // twenty-one smaller ids.
        attrIdSet24 = new int[]{2130969573, 2130969581};
        attrIdSet25 = new int[]{16843958, 16844159, 2130969306};
        attrIdSet26 = new int[]{16842804, 16844159, 2130969306};
        attrIdSet27 = new int[]{2130969325, 2130969327, 2130969460, 2130969662, 2130969807};
        // The single id here is also element 1 of attrIdSet09.
        attrIdSet28 = new int[]{2130969362};
        attrIdSet29 = new int[]{2130968694};
        attrIdSet30 = new int[]{2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968922, 2130968923,
                2130968924, 2130968925, 2130968926};
        attrIdSet31 = new int[]{2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910,
                2130969573, 2130969581, 2130969653, 2130969654};
        attrIdSet32 = new int[]{16843039, 16843040, 16843840, 2130968664, 2130968689, 2130968915, 2130969573,
                2130969581};
        attrIdSet33 = new int[]{16843039, 2130968613, 2130968636, 2130968661, 2130968664, 2130968665, 2130969003,
                2130969382, 2130969573, 2130969581};
        attrIdSet34 = new int[]{16842754, 16842994, 16843087};
        attrIdSet35 = new int[]{2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681,
                2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690,
                2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969698, 2130969699, 2130969701,
                2130969702, 2130969703};
        attrIdSet36 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969106, 2130969115, 2130969711, 2130969768};
        attrIdSet37 = new int[]{2130969763};
        // This is the largest array, with 74 ids, so its results are indexed 0 to 73. Inserting or
        // removing an id moves the index of every id after it by one.
        attrIdSet38 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968710,
                2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719,
                2130968720, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968935, 2130968936,
                2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969022,
                2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969029, 2130969030, 2130969034, 2130969130,
                2130969131, 2130969132, 2130969133, 2130969139, 2130969140, 2130969141, 2130969142, 2130969492, 2130969493,
                2130969494, 2130969495, 2130969496, 2130969506, 2130969507, 2130969508, 2130969520, 2130969521, 2130969522,
                2130969573, 2130969581, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639,
                2130969666, 2130969667, 2130969668};
        attrIdSet39 = new int[]{16842804, 2130969017, 2130969018};
    }
}
