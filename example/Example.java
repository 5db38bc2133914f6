/*
 * Runs the library end to end in one method. It builds a square of four points joined by three
 * segments, gives the last point a round painter through a named realizer configuration, and puts
 * a tooltip port on the first. It then queries the tooltip, locates a connector end, and paints
 * the view twice into a 300 by 300 image written as a PNG. Each step prints what it found, so the
 * console shows the results in order.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import app.graph.view.Connector;
import app.graph.view.DefaultGraphPainter;
import app.graph.view.Element2;
import app.graph.view.GenericNodeRealizerFactory;
import app.graph.view.Graph;
import app.graph.view.GraphView;
import app.graph.view.HostView;
import app.graph.view.LabelConfiguration;
import app.graph.view.MutablePortStyle;
import app.graph.view.TooltipHandler;
import app.reflect.Point;
import com.selradex.goland.i18n.GoLandBundle;

/**
 * Builds a small graph, shows it in a view with a tooltip handler and a magnifier, and paints it
 * into a PNG.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    Graph graph = new Graph();
    Point[] nodes = new Point[4];
    for (int i = 0; i < nodes.length; i++) {
      nodes[i] = graph.createPoint();
      // Lays the points on a 60-unit square around the origin: i=0 gives (-30,-30), 1 gives
      // (30,-30), 2 gives (-30,30) and 3 gives (30,30).
      graph.getNodePage(nodes[i]).setCenter(-30 + 60 * (i % 2), -30 + 60 * (i / 2));
    }
    // Joins 0-1, 1-3 and 3-2, which are the top, right and bottom sides, leaving the left side
    // open.
    graph.createSegment(nodes[0], nodes[1]);
    graph.createSegment(nodes[1], nodes[3]);
    graph.createSegment(nodes[3], nodes[2]);

    // A named node-realizer configuration whose painter draws a round node.
    GenericNodeRealizerFactory factory = MutablePortStyle.getFactory();
    Map config = factory.newMap();
    // The painter gets the style and a graphics context and fills a 30-unit orange disc centred on
    // the style's centre, so node 3 draws as a circle of radius 15 around (30,30).
    config.put(LabelConfiguration.class, (LabelConfiguration) (style, g) -> {
      g.setColor(Color.ORANGE);
      g.fill(new java.awt.geom.Ellipse2D.Double(style.getCenterX() - 15, style.getCenterY() - 15, 30, 30));
    });
    factory.addConfiguration("round", config);
    MutablePortStyle round = new MutablePortStyle(graph.getNodePage(nodes[3]));
    factory.setRealizerConfiguration(round, "round");
    // Replaces the point's entry in the graph's page map, so later getNodePage calls for node 3
    // return the styled page instead of the one it was built from.
    graph.setNodePage(nodes[3], round);

    Element2 port = new Element2(graph.getNodePage(nodes[0]));
    port.setTooltip("the first node's port");
    // The port goes on node 0's page, whose centre is (-30,-30).
    graph.getNodePage(nodes[0]).addElement(port);

    GraphView view = new GraphView();
    view.setGraph(graph);
    view.setSize(300, 300);
    new HostView(view);
    TooltipHandler tips = new TooltipHandler();
    tips.setView(view);
    // Moves the pointer onto node 0's centre; the printed text is whatever the view reports for
    // that position.
    tips.mouseMoved(-30, -30);
    System.out.println("tooltip at (-30, -30): " + view.getToolTipText());

    Connector fixX = Connector.create(0, new DefaultGraphPainter(), true, 42);
    Point2D.Double end = new Point2D.Double(0, 7);
    // end is passed in and printed afterwards, so any change computeLocation makes to it shows in
    // the output beside the returned flags.
    byte flags = fixX.computeLocation(null, end, Connector.VERTICAL);
    System.out.println("located port end: " + end + ", flags " + flags);

    BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 300, 300);
    // The magnifier around the origin draws on every second paint.
    view.paintOn(g);
    // The view is 300 by 300 like the image, so paintOn puts the graph origin at pixel (150,150)
    // at zoom 1, and the node centres fall at 120 and 180.
    view.paintOn(g);
    g.dispose();
    File png = new File("target/example.png");
    // ImageIO does not create missing directories, so target must exist before the write.
    ImageIO.write(image, "png", png);
    System.out.println("painted " + png);
    System.out.println(GoLandBundle.message("file.not.found", png.getName()));
  }
}
