// Stand-in for the pay SDK's Meizu device-id (OAID) adapter (R8-minified and merged, built with its kind 3 by
// app.pay.util.PayUtils.getRomAdapter): it holds the kind only and reads no device id.
package env

class EnvAdapter(val kind: Int)
