/*
 * Binds a JLabel's text to view items through TextHandler and checks what a text change records in
 * the Graph's undo manager. After applying the text, the handler subclass moves the link end to
 * (9, 9) and widens the shape to 50. Undo then shows which state was recorded.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class TextEditTest {
  static class Link extends ViewItem implements LinkItem {
    Line2D link = new Line2D.Double(0, 0, 5, 5);

    public Line2D getLink() {
      return link;
    }
  }

  /**
   * Extends Link so one item is both a link item and a shape item.
   */
  static class Shape extends Link implements ShapeItem {
    Rectangle2D shape = new Rectangle2D.Double(0, 0, 10, 10);

    public RectangularShape getShape() {
      return shape;
    }
  }

  Graph g = new Graph();
  JLabel source = new JLabel("a");
  Shape shape = new Shape();
  Link link = new Link();
  TextHandler handler = new TextHandler() {
    public void applyText(ViewItem item, String text) {
      super.applyText(item, text);
      ((Link) item).link.setLine(0, 0, 9, 9);
      if (item instanceof Shape s) {
        s.shape.setFrame(0, 0, 50, 10);
      }
    }
  };

  @Test
  void textChangeIsOneUpdateWithShapeStateRecordedFirst() {
    handler.bind(source, g, shape);
    source.setText("wider");
    assertEquals("wider", shape.getText());
    g.getUndoManager().undo();
    // Undo restores the shape's width of 10 but leaves the link end at 9, so only shape state was
    // recorded for this item.
    assertEquals(10, shape.shape.getWidth());
    assertEquals(9, shape.link.getX2());
    // The whole change was a single undoable edit.
    assertFalse(g.getUndoManager().canUndo());
  }

  @Test
  void linkStateRecordedForLinkOnlyAndNothingWithoutGraph() {
    handler.bind(source, g, link);
    handler.bind(source, null, shape);
    source.setText("b");
    g.getUndoManager().undo();
    // The link item's line is recorded and restored. The shape bound without a graph got no text,
    // and its frame stayed 10 wide.
    assertEquals(5, link.link.getX2());
    assertNull(shape.getText());
    assertEquals(10, shape.shape.getWidth());
  }
}
