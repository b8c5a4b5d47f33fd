/*
 * Abstract base for drawing a Path under a parent Matrix; each instance owns its own Matrix.
 */
package app.replay;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathRenderer {

    public final Matrix matrix = new Matrix();
    public abstract void draw(Matrix parentMatrix, Path path);
}
