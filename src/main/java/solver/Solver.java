/*
 * Finds the value closest to a target that can be reached by combining the drawn numbers with +,
 * -, × and ÷, using each number at most once. Among equally close values it keeps the one with the
 * fewest steps. solve clears two indexes, adds one leaf expression per drawn number, then combines
 * the expression lists of every pair of disjoint subsets in order of total size. Every candidate
 * passes through addCandidate, which drops repeated values, links new expressions into both
 * indexes and updates the best result. collectSteps turns the winning tree into an ordered step
 * list. All search state lives in fields, so one solve must finish before another starts.
 */
package solver;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class Solver {
    private final int[] leftSize;
    private final int numberCount;
    /**
     * Number of draw entries that solve reads; it also sets the subset count.
     */
    private final int numberBits;
    private final int[] rightSize;
    /**
     * One linked list per subset mask, chained through nextInMask, newest first. Each list holds
     * every expression that uses exactly the numbers in that mask.
     */
    private final Expression[] byMask;
    /* Hash buckets of all expressions, keyed by value modulo 20000. */
    private final Expression[] byValue;
    private final int subsetCount;
    /**
     * Steps of the best expression so far. When two candidates tie on distance, the shorter list
     * wins.
     */
    private List bestSteps;
    /**
     * Reset to 1000000 on each solve, so a value further than that from the target is never
     * recorded as best.
     */
    private long bestDistance;
    private int target;
    private long bestValue;

    /**
     * Precomputed popcount for all masks in [0..subsetCount).
     */
    private final int[] popCount;

    /**
     * Memory grows as 2^count: a count of 6 gives 64 masks. A count of 31 makes 1 << count
     * negative, so array allocation throws.
     */
    public Solver(int count) {
        this.numberCount = count;
        this.numberBits = count;
        this.subsetCount = 1 << count;
        this.leftSize = new int[]{0, 1, 1, 2, 2};
        this.rightSize = new int[]{0, 1, 2, 2, 3};
        this.byMask = new Expression[this.subsetCount];
        this.byValue = new Expression[20000];
        this.bestSteps = CollectionsKt.emptyList();

        this.popCount = new int[this.subsetCount];
        popCount[0] = 0;
        // Each pass fills the block of masks that have the new top bit, one more than the matching
        // lower mask. For bit 1, masks 2 and 3 take popCount 0 and 1 plus one, giving 1 and 2.
        for (int bit = 0; bit < count; bit++) {
            int start = 1 << bit;
            for (int i = 0; i < start; i++) {
                popCount[start + i] = popCount[i] + 1;
            }
        }
    }

    /**
     * Pairs each expression on leftMask with each one on rightMask, but only when the left value
     * is at least the right. The mirrored pair comes from the call with the masks swapped. This
     * keeps every result whole and non-negative: subtraction is skipped on equal values, and
     * division needs a positive divisor that divides exactly. For example, 6 and 3 give 9, 3, 18
     * and 2.
     */
    private final void combineMasks(int leftMask, int rightMask) {
        int mask = leftMask | rightMask;
        for (Expression left = this.byMask[leftMask]; left != null; left = left.getNextInMask()) {
            for (Expression right = this.byMask[rightMask]; right != null; right = right.getNextInMask()) {
                if (left.getValue() >= right.getValue()) {
                    this.addCandidate(1, left, right, left.getValue() + right.getValue(), mask);
                    if (left.getValue() > right.getValue()) {
                        this.addCandidate(2, left, right, left.getValue() - right.getValue(), mask);
                    }
                    this.addCandidate(3, left, right, left.getValue() * right.getValue(), mask);
                    if (right.getValue() > 0L && left.getValue() % right.getValue() == 0L) {
                        this.addCandidate(4, left, right, left.getValue() / right.getValue(), mask);
                    }
                }
            }
        }
    }

    private final void addCandidate(int operator, Expression left, Expression right, long value, int mask) {
        // Values 100 and 20100 share bucket 100. The bucket chain is walked in full, and values
        // are compared exactly.
        int bucketIndex = (int) (value % 20000L);
        // Skip the value if it was already reached using a subset of these numbers.
        for (Expression candidate = this.byValue[bucketIndex]; candidate != null; candidate = candidate.getNextInBucket()) {
            // A repeat is skipped only if the earlier expression's numbers all lie inside this
            // mask. A value already reached with mask 0b011 blocks the same value on 0b111, but
            // not on 0b100.
            if (candidate.getValue() == value && (candidate.getMask() & ~mask) == 0) {
                return;
            }
        }
        // The node goes to the head of its mask list and of its value bucket, so later
        // combinations and duplicate checks both see it.
        Expression expression = new Expression();
        expression.setOperator(operator);
        expression.setLeft(left);
        expression.setRight(right);
        expression.setValue(value);
        expression.setMask(mask);
        expression.setNextInMask(this.byMask[mask]);
        this.byMask[mask] = expression;
        expression.setNextInBucket(this.byValue[bucketIndex]);
        this.byValue[bucketIndex] = expression;
        long distance = Math.abs(value - (long) this.target);
        // Steps are collected only for candidates at least as close as the best. A strictly closer
        // value always replaces the best; an equal distance replaces it only with fewer steps.
        if (distance <= this.bestDistance) {
            List stepList = this.collectSteps(expression);
            if (distance < this.bestDistance || stepList.size() < this.bestSteps.size()) {
                this.bestValue = value;
                this.bestDistance = distance;
                this.bestSteps = stepList;
            }
        }
    }

    private final List collectSteps(Expression expression) {
        List result = new ArrayList();
        this.appendSteps(expression, 1, result);
        return result;
    }

    /**
     * Walks the tree in post-order, adding left-subtree steps, then right-subtree steps, then this
     * node. Leaves, with operator 0, add nothing. For (25+5)×4 the result is 25+5=30, then
     * 30×4=120.
     */
    private final void appendSteps(Expression expression, int depth, List result) {
        Intrinsics.checkNotNull(expression);
        if (expression.getOperator() != 0) {
            int leftCount = this.leftSize[expression.getOperator()];
            int rightCount = this.rightSize[expression.getOperator()];
            this.appendSteps(expression.getLeft(), leftCount, result);
            this.appendSteps(expression.getRight(), rightCount, result);
            Expression leftExpression = expression.getLeft();
            Intrinsics.checkNotNull(leftExpression);
            long leftValue = leftExpression.getValue();
            Operation operation;
            switch (expression.getOperator()) {
                case 1 -> operation = Operation.Add;
                case 2 -> operation = Operation.Subtract;
                case 3 -> operation = Operation.Multiply;
                case 4 -> operation = Operation.Divide;
                default -> throw new IllegalStateException("");
            }

            Expression rightExpression = expression.getRight();
            Intrinsics.checkNotNull(rightExpression);
            long rightValue = rightExpression.getValue();
            long finalValue = expression.getValue();
            result.add(new SolutionStepInternal(leftValue, operation, rightValue, finalValue));
        }
    }

    /**
     * The draw must hold at least numberBits values; only those first entries are read.
     */
    public final SolutionInfoInternal solve(long[] draw, int target) {
        Intrinsics.checkNotNullParameter(draw, "draw");

        this.target = target;
        this.bestDistance = 1000000L;

        // Both indexes are cleared so that expressions from an earlier call cannot block values or
        // be combined again.
        for (int i = 0; i < 20000; ++i) {
            this.byValue[i] = null;
        }

        for (int i = 0; i < this.subsetCount; ++i) {
            this.byMask[i] = null;
        }

        // Equal drawn numbers stay as separate leaves because their single-bit masks differ, so
        // the duplicate check does not block them. Two 5s can then give 10, 25 and 1.
        for (int i = 0; i < this.numberBits; ++i) {
            this.addCandidate(0, null, null, draw[i], 1 << i);
        }

        // Growing the total size step by step ensures that every input list is complete before it
        // is combined. With 6 numbers this checks 5 × 64 × 64 mask pairs.
        for (int count = 2; count <= this.numberBits; ++count) {
            for (int left = 1; left < this.subsetCount; ++left) {
                for (int right = 1; right < this.subsetCount; ++right) {
                    // popCount[left] + popCount[right] == count
                    if (this.popCount[left] + this.popCount[right] == count && (left & right) == 0) {
                        this.combineMasks(left, right);
                    }
                }
            }
        }

        // The closest value found is returned together with its steps.
        return new SolutionInfoInternal(target, bestValue, bestSteps);
    }

    /**
     * Node of an expression tree. A leaf has operator 0, no children, a drawn value and a
     * single-bit mask. Operators 1 to 4 are add, subtract, multiply and divide. Each node sits on
     * two chains: nextInMask for its byMask list and nextInBucket for its byValue bucket.
     */
    private static final class Expression {
        private int operator;
        private Expression left;
        private Expression right;
        private long value;
        /**
         * Bit i is set when drawn number i is used anywhere in the tree.
         */
        private int mask;
        private Expression nextInMask;
        private Expression nextInBucket;

        public final Expression getNextInBucket() {
            return nextInBucket;
        }

        public final Expression getLeft() {
            return left;
        }

        public final Expression getNextInMask() {
            return nextInMask;
        }

        public final int getOperator() {
            return operator;
        }

        public final Expression getRight() {
            return right;
        }

        public final int getMask() {
            return mask;
        }

        public final long getValue() {
            return value;
        }

        public final void setNextInBucket(Expression expression) {
            this.nextInBucket = expression;
        }

        public final void setLeft(Expression expression) {
            this.left = expression;
        }

        public final void setNextInMask(Expression expression) {
            this.nextInMask = expression;
        }

        public final void setOperator(int i) {
            this.operator = i;
        }

        public final void setRight(Expression expression) {
            this.right = expression;
        }

        public final void setMask(int i) {
            this.mask = i;
        }

        public final void setValue(long l) {
            this.value = l;
        }

        public Expression() {}
    }
}
