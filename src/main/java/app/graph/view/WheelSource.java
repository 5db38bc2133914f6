/*
 * Funnels wheel events from any number of components to one listener: each added component gets a
 * MouseWheelForwarder pointing at this source, and mouseWheelMoved passes every event on
 * unchanged.
 */
package app.graph.view;

import java.awt.Component;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Gathers the mouse wheel events of components and hands them to one listener.
 */
public class WheelSource {
  private final MouseWheelListener listener;

  public WheelSource(MouseWheelListener listener) {
    this.listener = listener;
  }

  /** The component's wheel events reach this source from now on. */
  public void addComponent(Component component) {
    component.addMouseWheelListener(new MouseWheelForwarder(this));
  }

  public void mouseWheelMoved(MouseWheelEvent event) {
    listener.mouseWheelMoved(event);
  }
}
