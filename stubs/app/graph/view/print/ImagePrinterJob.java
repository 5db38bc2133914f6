/*
 * Stand-in for a printer: these machines have none. A PrinterJob that prints each page of the
 * Printable it was given into an image and keeps the images; its print dialog answers yes.
 * Tests and the example hand it to PrintSupport.
 */
package app.graph.view.print;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePrinterJob extends PrinterJob {
  private final List<BufferedImage> images = Collections.synchronizedList(new ArrayList<>());
  private Printable printable;
  private PageFormat format = new PageFormat();
  private String jobName = "";
  private int copies = 1;
  private boolean cancelled;

  /** The printed pages, in order. */
  public List<BufferedImage> getImages() {
    return images;
  }

  public void setPrintable(Printable printable) {
    setPrintable(printable, format);
  }

  public void setPrintable(Printable printable, PageFormat format) {
    this.printable = printable;
    this.format = format;
  }

  public void setPageable(Pageable document) {
    throw new UnsupportedOperationException("prints a Printable only");
  }

  public boolean printDialog() {
    return true;
  }

  public PageFormat pageDialog(PageFormat page) {
    return page;
  }

  public PageFormat defaultPage(PageFormat page) {
    return (PageFormat) page.clone();
  }

  /**
   * Returns the format unchanged, where a real job fits it to the printer's imageable area.
   */
  public PageFormat validatePage(PageFormat page) {
    return page;
  }

  /** Prints page after page, each into a white image of the page's size, until there is none. */
  public void print() throws PrinterException {
    // Unlike a real printer job, this ignores the copy count and job name and draws each page
    // once. cancel() is only checked before each page starts.
    for (int i = 0; !cancelled; i++) {
      BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(),
        BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, image.getWidth(), image.getHeight());
      int result = printable.print(g, format, i);
      g.dispose();
      if (result != Printable.PAGE_EXISTS) {
        return;
      }
      images.add(image);
    }
  }

  public void setCopies(int copies) {
    this.copies = copies;
  }

  public int getCopies() {
    return copies;
  }

  public String getUserName() {
    return System.getProperty("user.name");
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public String getJobName() {
    return jobName;
  }

  public void cancel() {
    cancelled = true;
  }

  public boolean isCancelled() {
    return cancelled;
  }
}
