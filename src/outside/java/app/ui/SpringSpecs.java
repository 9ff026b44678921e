/*
 * Holds six shared spring animation specs, built once at class load through Animations.spring. The
 * bouncy ones pass 0.9 as the first argument and the no-bounce ones pass 1; within each group only
 * the second value differs, ranging from 300 to 3800.
 */
package app.ui;

import app.animation.Animations;
import app.animation.SpringSpec;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();

    public static final SpringSpec mediumBouncySpring =
            Animations.spring(0.9f, 700f, null, 4);
    public static final SpringSpec highBouncySpring =
            Animations.spring(0.9f, 1400f, null, 4);
    public static final SpringSpec lowBouncySpring =
            Animations.spring(0.9f, 300f, null, 4);
    public static final SpringSpec mediumNoBounceSpring =
            Animations.spring(1f, 1600f, null, 4);
    public static final SpringSpec fastNoBounceSpring =
            Animations.spring(1f, 3800f, null, 4);
    public static final SpringSpec slowNoBounceSpring =
            Animations.spring(1f, 800f, null, 4);
}
