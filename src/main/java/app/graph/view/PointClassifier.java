package app.graph.view;

/**
 * Classifies a point on a page into a region id.
 */
public interface PointClassifier {
  
  /**
   * @param pageFormat - the page
   * @param x - x-coordinate of the point
   * @param y - y-coordinate of the point
   * @return id of the region containing the point
   */
  byte classify(Page pageFormat, double x, double y);

}
