package unnamed;

public abstract class BaseAnimator {
}
