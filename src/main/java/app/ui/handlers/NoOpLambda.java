/*
 * Twenty-one shared constants differ only in their index, and invoke ignores that index: every
 * switch branch, including the default, returns Unit.INSTANCE, so all instances behave the same
 * way. Each constant is created once when the class loads with arity 0, matching the zero-argument
 * invoke, and holds no mutable state, so one constant can be handed to any number of callers.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument callbacks that do nothing and return Unit.INSTANCE.
 */
public final class NoOpLambda extends Lambda implements Function0 {

    /**
     * Every constant is built with arity 0 and a distinct index from 0 to 20.
     */
    public static final NoOpLambda NO_OP_0 = new NoOpLambda(0, 0);

    public static final NoOpLambda NO_OP_1 = new NoOpLambda(0, 1);

    public static final NoOpLambda NO_OP_2 = new NoOpLambda(0, 2);

    public static final NoOpLambda NO_OP_3 = new NoOpLambda(0, 3);

    public static final NoOpLambda NO_OP_4 = new NoOpLambda(0, 4);

    public static final NoOpLambda NO_OP_5 = new NoOpLambda(0, 5);

    public static final NoOpLambda NO_OP_6 = new NoOpLambda(0, 6);

    public static final NoOpLambda NO_OP_7 = new NoOpLambda(0, 7);

    public static final NoOpLambda NO_OP_8 = new NoOpLambda(0, 8);

    public static final NoOpLambda NO_OP_9 = new NoOpLambda(0, 9);

    public static final NoOpLambda NO_OP_10 = new NoOpLambda(0, 10);

    public static final NoOpLambda NO_OP_11 = new NoOpLambda(0, 11);

    public static final NoOpLambda NO_OP_12 = new NoOpLambda(0, 12);

    public static final NoOpLambda NO_OP_13 = new NoOpLambda(0, 13);

    public static final NoOpLambda NO_OP_14 = new NoOpLambda(0, 14);

    public static final NoOpLambda NO_OP_15 = new NoOpLambda(0, 15);

    public static final NoOpLambda NO_OP_16 = new NoOpLambda(0, 16);

    public static final NoOpLambda NO_OP_17 = new NoOpLambda(0, 17);

    public static final NoOpLambda NO_OP_18 = new NoOpLambda(0, 18);

    public static final NoOpLambda NO_OP_19 = new NoOpLambda(0, 19);

    /**
     * Index 20 has no case of its own and runs the default branch.
     */
    public static final NoOpLambda NO_OP_20 = new NoOpLambda(0, 20);


    /**
     * Used only to pick a switch branch; it changes nothing in the result.
     */
    public final int index;

    /**
     * Arity goes to Lambda; a value other than 0 would not match the zero-argument invoke.
     */
    public NoOpLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each case returns the same value, so adding or removing cases does not change behaviour.
        switch ( index ) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                return Unit.INSTANCE;
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            case 13: {
                return Unit.INSTANCE;
            }
            case 14: {
                return Unit.INSTANCE;
            }
            case 15: {
                return Unit.INSTANCE;
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 18: {
                return Unit.INSTANCE;
            }
            case 19: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
