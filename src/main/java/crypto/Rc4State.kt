package crypto

/** The state of an RC4 stream: the 256-entry permutation and the two indices. */
class Rc4State {
    @JvmField
    var state: IntArray = IntArray(256)
    @JvmField
    var i: Int = 0
    @JvmField
    var j: Int = 0
}
