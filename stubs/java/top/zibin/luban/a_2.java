// Stand-in for Luban under its minified name (top.zibin.luban.a_2): the same compressor as Luban.
package top.zibin.luban;

public class a_2 extends Luban {
}
