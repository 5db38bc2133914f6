/*
 * Builds a panel with a toolbar above a scrolled PrintPreview; the toolbar holds a print button
 * and an editable zoom combo, with 100% selected. The page format is the printer job's default
 * page, and a PrintRecorder renders that page for the preview when first needed. ZoomComboListener
 * and PrintAction are handed this panel and reach its parts through the static getters. The preset
 * methods compute the zoom from the size of the scroll pane's viewport, which is the preview's
 * parent.
 */
package app.graph.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows a preview of a Printable's page with a print button and a zoom combo. The combo's first two
 * entries are presets (whole page, page width), the others percentages; a percentage may be typed.
 */
public class PrintSupport extends JPanel {
  private final Printable printable;
  private final PrinterJob printerJob;
  private final PageFormat pageFormat;
  private final PrintRecorder recorder;
  private final PrintPreview preview;
  private final JComboBox zoomCombo =
    new JComboBox(new String[] {"Whole page", "Page width", "50%", "100%", "150%", "200%"});
  private boolean backgroundPrinting;

  /** Prints on the platform's printer job. */
  public PrintSupport(Printable printable) {
    this(printable, PrinterJob.getPrinterJob());
  }

  public PrintSupport(Printable printable, PrinterJob printerJob) {
    super(new BorderLayout());
    this.printable = printable;
    this.printerJob = printerJob;
    pageFormat = printerJob.defaultPage();
    recorder = new PrintRecorder(printable, pageFormat);
    preview = new PrintPreview(recorder);
    zoomCombo.setEditable(true);
    // The selection is set before the listener is added, so the first selection triggers no zoom
    // change.
    zoomCombo.setSelectedItem("100%");
    zoomCombo.addActionListener(new ZoomComboListener(this));
    JPanel bar = new JPanel();
    bar.add(new JButton(new PrintAction(this)));
    bar.add(zoomCombo);
    add(bar, BorderLayout.NORTH);
    add(new JScrollPane(preview), BorderLayout.CENTER);
  }

  /** Whether the print action prints in a background thread rather than after the print dialog. */
  public boolean isBackgroundPrinting() {
    return backgroundPrinting;
  }

  public void setBackgroundPrinting(boolean backgroundPrinting) {
    this.backgroundPrinting = backgroundPrinting;
  }

  /** Zooms the preview so that the whole page fits the visible area. */
  void applyFirstPreset() {
    Component area = preview.getParent();
    // The zoom is the smaller of the width and height ratios times 1000: a 600 by 400 viewport on
    // a 612 by 792 page gives 1000 * min(0.980, 0.505), which is 505. Before layout the viewport
    // size is 0, which gives zoom 0.
    preview.setZoom((int) (1000 * Math.min(area.getWidth() / pageFormat.getWidth(),
      area.getHeight() / pageFormat.getHeight())));
  }

  /** Zooms the preview so that the page width fits the visible area. */
  void applySecondPreset() {
    // Only the width ratio counts, so the page may be taller than the view and then scrolls: a
    // 600-pixel viewport on a 612-point page gives 980.
    preview.setZoom((int) (1000 * preview.getParent().getWidth() / pageFormat.getWidth()));
  }

  static PrinterJob getPrinterJob(PrintSupport support) {
    return support.printerJob;
  }

  static Printable getPrintable(PrintSupport support) {
    return support.printable;
  }

  static PageFormat getPageFormat(PrintSupport support) {
    return support.pageFormat;
  }

  static PrintRecorder getPrintRecorder(PrintSupport support) {
    return support.recorder;
  }

  static JComboBox getZoomCombo(PrintSupport support) {
    return support.zoomCombo;
  }

  static PrintPreview getPreview(PrintSupport support) {
    return support.preview;
  }
}
