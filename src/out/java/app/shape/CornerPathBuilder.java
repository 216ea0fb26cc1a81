package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import c2.ShadowCompatHelper;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * Builds the outline path of a shape from the corner and edge treatments of a
 * {@link ShapeAppearanceModel}. Each corner is drawn at the origin and then moved to its place on
 * the bounds; the edges are straight lines between the placed corners.
 */

public final class CornerPathBuilder {

	/** The shape of each of the four corners. */
	public final ShapePath[] cornerShapes = new ShapePath[4];

	/** Matrices that move the corner and edge shapes to their places. */
	public final Matrix[] cornerMatrices = new Matrix[4];
	/**
	 * Index i holds the edge from corner i to corner (i + 1) % 4. It starts where that corner ends
	 * and uses that corner's rotation.
	 */
	public final Matrix[] edgeMatrices = new Matrix[4];

	/**
	 * These scratch objects are reused by every build, so one builder must not run two builds at
	 * the same time.
	 */
	public final PointF tempPoint = new PointF();
	public final Path unionPath = new Path();
	public final Path rectPath = new Path();
	public final ShapePath edgeShape = new ShapePath();
	public final float[] tempPoints = new float[2];
	public final float[] nextPoints = new float[2];
	public final Path cornerPath = new Path();
	public final Path intersectPath = new Path();

	/**
	 * The only constructor sets this to true, so every edge is checked against both of its
	 * corners.
	 */
	public final boolean clipEnabled;

	public CornerPathBuilder() {
		clipEnabled = true;
		// Initialize the corner shapes and their matrices.
		for (int i = 0; i < 4; ++i) {
			cornerShapes[i] = new ShapePath();
			cornerMatrices[i] = new Matrix();
			edgeMatrices[i] = new Matrix();
		}
	}

	// **
	// Draws every corner, then adds the corners and the edges between them to the path
	// **
	public final void buildPath(
			ShapeAppearanceModel shapeAppearanceModel,
			float interpolation,
			RectF bounds,
			ShadowCompatHelper shadowCompatHelper,
			Path path
	) {
		// The result replaces the caller's path contents rather than adding to them.
		path.rewind();
		unionPath.rewind();

		// The bounds rectangle is cut out of edges that overlap a corner.
		rectPath.rewind();
		rectPath.addRect(bounds, Path.Direction.CW);

		// Every corner must be placed before any edge is added, because edge i reads the start
		// point of corner i + 1 through that corner's matrix.
		for (int index = 0; index < 4; ++index) {
			setCornerPath(
					index,
					bounds,
					shapeAppearanceModel,
					interpolation
			);
		}

		// Once all the corners have been placed, add the corners and the edges
		// corner by corner.
		for (int index = 0; index < 4; ++index) {
			appendEdgePath(
					index,
					shapeAppearanceModel,
					bounds,
					path,
					shadowCompatHelper
			);
		}

		path.close();

		// Add the unionPath as long as it is not empty.
		unionPath.close();
		if (!unionPath.isEmpty()) {
			path.op(unionPath, Path.Op.UNION);
		}
	}

	/**
	 * Draws the corner at the given index and computes the matrices that place it and the edge
	 * following it.
	 */
	private void setCornerPath(
			int index,
			RectF bounds,
			ShapeAppearanceModel shapeAppearance,
			float interpolation
	) {
		// Corners go clockwise from the top right: 0 top-right, 1 bottom-right, 2 bottom-left, 3
		// top-left.
		CornerSize cornerSize = index != 1
				? index != 2
						? index != 3 ? shapeAppearance.topRightCornerSize : shapeAppearance.topLeftCornerSize
						: shapeAppearance.bottomLeftCornerSize
				: shapeAppearance.bottomRightCornerSize;

		// Let the corner treatment draw the corner at the origin.
		ShapePath cornerShape = cornerShapes[index];
		(index == 1
				? shapeAppearance.bottomRightCorner
				: index == 2
						? shapeAppearance.bottomLeftCorner
						: index == 3 ? shapeAppearance.topLeftCorner : shapeAppearance.topRightCorner)
				.g0(
						interpolation,
						cornerSize.getCornerSize(bounds),
						cornerShape
				);

		// Index 0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 0 degrees.
		final float rotation = (index + 1) % 4 * 90;
		final Matrix cornerMatrix = cornerMatrices[index];
		cornerMatrix.reset();

		final PointF tempPoint = this.tempPoint;
		float left;
		float top;
		if (index != 1) {
			if (index != 2) {
				if (index != 3) {
					left = bounds.right;
				} else {
					left = bounds.left;
				}
				top = bounds.top;
			} else {
				left = bounds.left;
				top = bounds.bottom;
			}
		} else {
			left = bounds.right;
			top = bounds.bottom;
		}
		// The anchor is the bounds corner for this index: 0 (right, top), 1 (right, bottom), 2
		// (left, bottom), 3 (left, top).
		tempPoint.set(left, top);

		// Move the corner to its point on the bounds and rotate it for its side.
		cornerMatrix.setTranslate(tempPoint.x, tempPoint.y);
		// preRotate applies the rotation before the translation, so the corner drawn at the origin
		// is turned first and then moved onto the bounds.
		cornerMatrix.preRotate(rotation);

		ShapePath shape = cornerShapes[index];
		float[] points = tempPoints;
		points[0] = shape.endX;
		points[1] = shape.endY;

		// The edge starts where the placed corner ends.
		cornerMatrices[index].mapPoints(points);

		Matrix edgeMatrix = edgeMatrices[index];
		edgeMatrix.reset();
		// The edge is drawn along +x from the origin, so this matrix lays it along the side that
		// follows the corner.
		edgeMatrix.setTranslate(points[0], points[1]);
		edgeMatrix.preRotate(rotation);
	}

	/**
	 * Adds the corner at the given index and the edge following it to the path, and records their
	 * shadow operations when a helper is given.
	 */
	private void appendEdgePath(
			int index,
			ShapeAppearanceModel shapeAppearanceModel,
			RectF bounds,
			Path path,
			ShadowCompatHelper shadowCompatHelper
	) {
		float[] tempPoints = this.tempPoints;
		ShapePath cornerShape = cornerShapes[index];
		tempPoints[0] = cornerShape.startX;
		tempPoints[1] = cornerShape.startY;
		cornerMatrices[index].mapPoints(tempPoints);
		// Corner 0 opens the contour; each later corner joins the end of the previous edge with a
		// line.
		if (index == 0) {
			path.moveTo(tempPoints[0], tempPoints[1]);
		} else {
			path.lineTo(tempPoints[0], tempPoints[1]);
		}
		cornerShapes[index].applyToPath(cornerMatrices[index], path);

		if (shadowCompatHelper != null) {
			ShapePath shape = cornerShapes[index];
			Matrix matrix = cornerMatrices[index];
			BitSet incompatibleShadowOps = ((MaterialShapeDrawable) shadowCompatHelper.drawable).containsIncompatibleShadowOp;
			// Bits 0 to 3 of this set are the corners; the edges use bits 4 to 7.
			incompatibleShadowOps.set(index, false);
			ShadowCompatOperation[] cornerShadowOperations = ((MaterialShapeDrawable) shadowCompatHelper.drawable).cornerShadowOperation;
			shape.addConnectingShadowIfNecessary(shape.endShadowAngle);
			// The matrix and the list are copied so that rebuilding the shared shapes and matrices
			// later leaves the stored shadow operation unchanged.
			Matrix matrixCopy = new Matrix(matrix);
			ArrayList list = new ArrayList<>(shape.shadowCompatOperations);
			cornerShadowOperations[index] = new CombinedShadowOperation(list, matrixCopy);
		}

		int nextIndex = (index + 1) % 4;

		tempPoints = this.tempPoints;
		ShapePath endShape = cornerShapes[index];
		tempPoints[0] = endShape.endX;
		tempPoints[1] = endShape.endY;
		cornerMatrices[index].mapPoints(tempPoints);
		ShapePath nextShape = cornerShapes[nextIndex];
		float[] nextPoints = this.nextPoints;
		nextPoints[0] = nextShape.startX;
		nextPoints[1] = nextShape.startY;
		cornerMatrices[nextIndex].mapPoints(nextPoints);

		// The length runs from the end of this corner to the start of the next; for example, (90,
		// 0) to (10, 0) gives 80, which becomes 79.999 below.
		float edgeSize = (float) Math.hypot(tempPoints[0] - nextPoints[0], tempPoints[1] - nextPoints[1]);

		// Shorten the edge by a small offset, without going below zero.
		edgeSize = Math.max(edgeSize - 0.001f, 0.0f);

		ShapePath lastShape = cornerShapes[index];
		tempPoints[0] = lastShape.endX;
		tempPoints[1] = lastShape.endY;
		cornerMatrices[index].mapPoints(tempPoints);
		float edgeBoundsReferencze, orientationCornerEdgePointReference;
		if (index == 1 || index == 3) {
			edgeBoundsReferencze = bounds.centerX();
			orientationCornerEdgePointReference = tempPoints[0];
		} else {
			edgeBoundsReferencze = bounds.centerY();
			orientationCornerEdgePointReference = tempPoints[1];
		}
		// This distance is computed but not used.
		edgeBoundsReferencze = Math.abs(edgeBoundsReferencze - orientationCornerEdgePointReference);

		final ShapePath edgeShape = this.edgeShape;
		// The shared edge shape is reset on every call, so it holds only this edge.
		edgeShape.reset(0, 270, 0);

		// Every edge is a straight line; the edge treatment is only null-checked.
		(index == 1
				? shapeAppearanceModel.bottomEdge
				: index == 2
						? shapeAppearanceModel.leftEdge
						: index == 3 ? shapeAppearanceModel.topEdge : shapeAppearanceModel.rightEdge)
				.getClass();
		// The treatment is not consulted; every edge is the same straight line of edgeSize along
		// +x.
		edgeShape.lineTo(edgeSize, 0.0f);

		final Path edgePath = cornerPath;
		edgePath.reset();
		edgeShape.applyToPath(edgeMatrices[index], edgePath);

		// An edge that overlaps one of its corners goes into the unionPath instead of the path.
		if (!clipEnabled
				|| (!intersectsCorner(edgePath, index)
				&& !intersectsCorner(edgePath, nextIndex))) {
			edgeShape.applyToPath(edgeMatrices[index], path);
		} else {
			edgePath.op(edgePath, rectPath, Path.Op.DIFFERENCE);

			tempPoints[0] = edgeShape.startX;
			tempPoints[1] = edgeShape.startY;
			edgeMatrices[index].mapPoints(tempPoints);
			// Each overlapping edge starts its own contour, so it is not joined to the previous
			// edge in the union.
			unionPath.moveTo(tempPoints[0], tempPoints[1]);
			edgeShape.applyToPath(edgeMatrices[index], unionPath);
		}

		if (shadowCompatHelper != null) {
			Matrix matrix = edgeMatrices[index];
			((MaterialShapeDrawable) shadowCompatHelper.drawable).containsIncompatibleShadowOp.set(index + 4, false);
			ShadowCompatOperation[] edgeShadowOperations = ((MaterialShapeDrawable) shadowCompatHelper.drawable).edgeShadowOperation;
			edgeShape.addConnectingShadowIfNecessary(edgeShape.endShadowAngle);
			Matrix matrixCopy = new Matrix(matrix);
			ArrayList list = new ArrayList<>(edgeShape.shadowCompatOperations);
			edgeShadowOperations[index] = new CombinedShadowOperation(list, matrixCopy);
		}
	}

	/**
	 * Returns whether the edge path overlaps the corner at the given index. The edge path is
	 * intersected with the corner in place.
	 */
	public final boolean intersectsCorner(Path edgePath, int index) {
		final Path intersectPath = this.intersectPath;
		intersectPath.reset();
		cornerShapes[index].applyToPath(cornerMatrices[index], intersectPath);

		RectF bounds = new RectF();
		edgePath.computeBounds(bounds, true);
		intersectPath.computeBounds(bounds, true);

		edgePath.op(intersectPath, Path.Op.INTERSECT);
		edgePath.computeBounds(bounds, true);

		// An intersection whose bounds have zero width or height, such as a touch along a line,
		// does not count as an overlap.
		return !bounds.isEmpty() || bounds.width() > 1.0f && bounds.height() > 1.0f;
	}
}
