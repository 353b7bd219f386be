// Stand-in for Google Sceneform (a renderer, not served): a rotation quaternion with real math.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    /** The identity rotation. */
    public Quaternion() {
    }

    /** The rotation (x, y, z, w), normalised to unit length as a rotation must be. */
    public Quaternion(float x, float y, float z, float w) {
        float length = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        this.x = x / length;
        this.y = y / length;
        this.z = z / length;
        this.w = w / length;
    }

    /** The rotation of angle degrees about axis. */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        double half = Math.toRadians(degrees) / 2;
        Vector3 n = axis.normalized().scaled((float) Math.sin(half));
        return new Quaternion(n.x, n.y, n.z, (float) Math.cos(half));
    }

    /** The rotation that turns +Z to forward and +Y as near to up as it can. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        Vector3 zAxis = forward.normalized();
        Vector3 xAxis = Vector3.cross(up, zAxis).normalized();
        Vector3 yAxis = Vector3.cross(zAxis, xAxis);
        float trace = xAxis.x + yAxis.y + zAxis.z;
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1) * 2;
            return new Quaternion((yAxis.z - zAxis.y) / s, (zAxis.x - xAxis.z) / s, (xAxis.y - yAxis.x) / s, s / 4);
        } else if (xAxis.x > yAxis.y && xAxis.x > zAxis.z) {
            float s = (float) Math.sqrt(1 + xAxis.x - yAxis.y - zAxis.z) * 2;
            return new Quaternion(s / 4, (yAxis.x + xAxis.y) / s, (zAxis.x + xAxis.z) / s, (yAxis.z - zAxis.y) / s);
        } else if (yAxis.y > zAxis.z) {
            float s = (float) Math.sqrt(1 + yAxis.y - xAxis.x - zAxis.z) * 2;
            return new Quaternion((yAxis.x + xAxis.y) / s, s / 4, (zAxis.y + yAxis.z) / s, (zAxis.x - xAxis.z) / s);
        }
        float s = (float) Math.sqrt(1 + zAxis.z - xAxis.x - yAxis.y) * 2;
        return new Quaternion((zAxis.x + xAxis.z) / s, (zAxis.y + yAxis.z) / s, s / 4, (xAxis.y - yAxis.x) / s);
    }

    /** The rotation a after b. */
    public static Quaternion multiply(Quaternion a, Quaternion b) {
        return new Quaternion(
                a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
                a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
                a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w,
                a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z);
    }

    public static Vector3 rotateVector(Quaternion q, Vector3 v) {
        Vector3 axis = new Vector3(q.x, q.y, q.z);
        Vector3 t = Vector3.cross(axis, v).scaled(2f);
        return Vector3.add(Vector3.add(v, t.scaled(q.w)), Vector3.cross(axis, t));
    }

    /** The opposite rotation (of a unit quaternion). */
    public Quaternion inverted() {
        return new Quaternion(-x, -y, -z, w);
    }
}
