package app.graph.view;

/**
 *  Creates a {@link PortLayout} for a {@link PortBase}.
 */
public interface ConnectorFactory {
  /**
   * Returns the layout for the given port base, offset, gap and hit list.
   */
  PortLayout create(PortBase base,double offset,double gap,HitList hitList);
}
