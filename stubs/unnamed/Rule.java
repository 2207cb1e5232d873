// Stand-in for a decompiler-named library interface: what a RuleFactory builds (a Glide model loader, see ModelLoader).
package unnamed;

public interface Rule {
}
