package app.lib.office.drawing.geom.xml;

/**
 * The adjust-value list (avLst) of a custom geometry: a guide list like gdLst.
 */
public class NetworkMonitor extends RequestThrottle {
}
