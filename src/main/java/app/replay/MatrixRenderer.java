/*
 * Abstract renderer base: each instance owns a Matrix, and subclasses draw a RenderGroup onto a
 * Canvas using a parent Matrix and an alpha.
 */
package app.replay;

import android.graphics.Canvas;
import android.graphics.Matrix;

import drawing.RenderGroup;

public abstract class MatrixRenderer {

    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix parentMatrix, RenderGroup group, int alpha, Canvas canvas);
}
