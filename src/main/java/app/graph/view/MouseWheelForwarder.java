package app.graph.view;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Forwards mouse wheel events to its source.
 */
class MouseWheelForwarder implements MouseWheelListener
{
  private final WheelSource source;

  /**
   * @param mouseWheelSource the receiver of forwarded mouse wheel events
   */
  MouseWheelForwarder(final WheelSource mouseWheelSource)
  {
    this.source = mouseWheelSource;
  }

  public void mouseWheelMoved(final MouseWheelEvent event)
  {
    // Passes the same event object on unchanged, with no filtering here.
    this.source.mouseWheelMoved(event);
  }
}
