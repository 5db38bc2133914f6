package app.graph.view;

/**
 * A handle by which a dimension mark is grabbed.
 */
interface SegmentHandle {
}
