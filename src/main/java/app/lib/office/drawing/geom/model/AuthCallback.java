/*
 * Builds a drawing-geometry model from the XML custom-geometry element, reading it in a fixed
 * order: guide list, handle list, then rectangle, and the adjustment list only when no rectangle
 * is given. The three lists start empty, and iterating the model walks the gradients list.
 */
package app.lib.office.drawing.geom.model;

import app.lib.office.drawing.geom.xml.NetworkMonitor;
import app.lib.office.drawing.geom.xml.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AuthCallback implements Iterable<RequestThrottle> {
   public final List<Object> avGuides;
   public final List<Object> avList;
   public final List<RequestThrottle> gradients;
   public RequestThrottle groundPaint;

   public AuthCallback(app.lib.office.drawing.geom.xml.AuthCallback custGeom) {
      this.avGuides = new ArrayList();
      this.avList = new ArrayList();
      this.gradients = new ArrayList();
      app.lib.office.drawing.geom.xml.RequestThrottle gdLst = custGeom.getGdLst();
      if(gdLst != null) {
         gdLst.getGd();
         throw null;
      }

      app.lib.office.drawing.geom.xml.RequestThrottle ahLst = custGeom.getAhLst();
      if(ahLst != null) {
         ahLst.getGd();
         throw null;
      }

      ResultCallback bounds = custGeom.getRect();
      if(bounds != null) {
         bounds.getValue();
         throw null;
      } else {
         NetworkMonitor avLst = custGeom.getAvLst();
         if(avLst != null) {
            // groundPaint is assigned only on this branch, so it stays null when a rectangle is
            // present or the adjustment list is absent.
            this.groundPaint = new RequestThrottle();
            avLst.getGd();
            throw null;
         }

      }
   }

   /**
    * Returns the iterator of the live gradients list, so the iterator's remove changes the model
    * itself.
    */
   @Override
   public Iterator<RequestThrottle> iterator() {
      return this.gradients.iterator();
   }
}
