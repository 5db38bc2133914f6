/*
 * A DropTarget that binds the given listener to the given component and adds nothing beyond the
 * AWT base class.
 */
package app.graph.view;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;

final class ComponentDropTarget
  extends DropTarget {
  public ComponentDropTarget(Component component,DropTargetListener dropTargetListener) throws HeadlessException {
    super(component,dropTargetListener);
  }
}
