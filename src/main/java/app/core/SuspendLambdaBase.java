package app.core;

public abstract class SuspendLambdaBase extends ContinuationBase implements ArityFunction {
    /**
     * Fixed at construction; getArity always returns it.
     */
    private final int arity;

    public SuspendLambdaBase(int arity, ResumeCallback resumeCallback) {
        super(resumeCallback);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        // Once bound to a completion, the continuation's own text is used; otherwise the lambda is
        // rendered.
        if (getCompletion() != null) {
            return super.toString();
        }
        String rendered = LambdaRenderer.render(this);
        Checks.checkValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
