#!/usr/bin/env python3
"""Resolve the full closure of Android (AAR + jar) dependencies the way Gradle does
(highest requested version wins; a POM's own <dependencyManagement> acts as a Gradle
constraint, e.g. the lifecycle-* alignment), reading POMs from Maven Central (cached in
tools/.pomcache), and write a flat <dependency> list, ordered dependents-first (that order
is the aapt -S overlay priority).  Every entry gets a *:* exclusion so Maven itself never
walks these POMs: many AAR POMs omit <type>aar</type> for AAR dependencies, and Maven then
fails looking for a .jar that does not exist.

usage: resolve-aars.py ROOTS_FILE [--skip MAIN_ROOTS_FILE] [--write-pom POM]
  --skip       resolve together with MAIN_ROOTS_FILE, print only what it does not bring
               (for the test-only module; warns when the versions would disagree)
  --write-pom  replace the text between <!-- BEGIN resolved --> and <!-- END resolved -->
               in POM instead of printing
ROOTS_FILE lines ('#' starts a comment):
  group:artifact:version        a root
  force group:artifact:version  pin a version (warns if something asks for more)
  exclude group:artifact        leave an artifact out
env WHY=group:artifact[,..]     print which POMs asked for which versions of it
"""
import glob, os, re, shutil, sys, urllib.request, zipfile, xml.etree.ElementTree as ET

def default_repo():
    """Maven's own default ('central') repository URL, read from the super POM of the
    installed Maven, unless MAVEN_REPO_URL is set."""
    if os.environ.get("MAVEN_REPO_URL"):
        return os.environ["MAVEN_REPO_URL"].rstrip("/")
    home = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("mvn"))))
    for jar in glob.glob(os.path.join(home, "lib", "maven-model-builder-*.jar")):
        pom = zipfile.ZipFile(jar).read("org/apache/maven/model/pom-4.0.0.xml").decode()
        return re.search(r"<url>([^<]+)</url>", pom).group(1).rstrip("/")
    raise SystemExit("set MAVEN_REPO_URL")

REPO = default_repo()
CACHE = os.path.join(os.path.dirname(os.path.abspath(__file__)), ".pomcache")
NS = "{http://maven.apache.org/POM/4.0.0}"

def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read()
    try:
        data = urllib.request.urlopen(REPO + "/" + path, timeout=60).read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data

def vkey(v):
    v = v.strip("[]()")
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:  # alpha < beta < rc < release
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d+", "", p).lower(), 1)
            out.append((rank, 0, p))
    out.append((1, 0, ""))
    return out

class Pom:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        base = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
        raw = fetch(base + ".pom")
        if raw is None:
            raise SystemExit(f"missing pom {g}:{a}:{v}")
        root = ET.fromstring(raw)
        self.props = {"project.version": v, "project.groupId": g, "version": v}
        par = root.find(NS + "parent")
        self.parent = None
        if par is not None:
            self.parent = Pom(par.findtext(NS + "groupId"), par.findtext(NS + "artifactId"), par.findtext(NS + "version"))
            self.props.update({k: val for k, val in self.parent.props.items() if not k.startswith("project.")})
            self.props["project.parent.version"] = self.parent.v
        pr = root.find(NS + "properties")
        if pr is not None:
            for e in pr:
                self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        self.packaging = root.findtext(NS + "packaging") or "jar"
        self.managed = dict(self.parent.managed) if self.parent else {}
        self.constraints = []
        dm = root.find(NS + "dependencyManagement")
        if dm is not None:
            for d in dm.iter(NS + "dependency"):
                ga = (self.sub(d.findtext(NS + "groupId")), self.sub(d.findtext(NS + "artifactId")))
                if d.findtext(NS + "version"):
                    self.managed[ga] = self.sub(d.findtext(NS + "version"))
                    self.constraints.append((ga[0], ga[1], self.managed[ga].strip("[]()").split(",")[0]))
        self.deps = []
        ds = root.find(NS + "dependencies")
        if ds is not None:
            for d in ds.findall(NS + "dependency"):
                scope = d.findtext(NS + "scope") or "compile"
                if scope not in ("compile", "runtime") or (d.findtext(NS + "optional") or "") == "true":
                    continue
                dg, da = self.sub(d.findtext(NS + "groupId")), self.sub(d.findtext(NS + "artifactId"))
                dv = self.sub(d.findtext(NS + "version") or self.managed.get((dg, da), ""))
                if not dv:
                    raise SystemExit(f"no version for {dg}:{da} in {g}:{a}:{v}")
                self.deps.append((dg, da, dv.strip("[]()").split(",")[0]))

    def sub(self, s):
        if s is None:
            return s
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s.strip()

def main():
    args = sys.argv[1:]
    skip = set()
    skipfile = None
    pom = None
    if "--write-pom" in args:
        i = args.index("--write-pom"); pom = args[i + 1]; del args[i:i + 2]
    if "--skip" in args:
        i = args.index("--skip"); skipfile = args[i + 1]; del args[i:i + 2]
    def read(fn):
        r, f = [], {}
        for line in open(fn):
            line = line.split("#")[0].strip()
            if not line:
                continue
            if line.startswith("force "):
                g, a, v = line.split()[1].split(":"); f[(g, a)] = v
            elif line.startswith("exclude "):
                g, a = line.split()[1].split(":")[:2]; f[(g, a)] = None
            else:
                g, a, v = line.split(":"); r.append((g, a, v))
        return r, f
    roots, force = read(args[0])
    skip_sel = {}
    if skipfile:
        sr, sf = read(skipfile)
        skip_sel = resolve(sr, sf)[0]
        skip = set(skip_sel)
        # resolve the test roots together with the main roots so versions agree
        roots = sr + roots
        force = {**sf, **force}
    sel, packaging, warnings = resolve(roots, force)
    for ga in skip:
        if ga in sel and sel[ga] != skip_sel[ga]:
            warnings.append(f"{ga[0]}:{ga[1]}: main has {skip_sel[ga]} but the test closure needs {sel[ga]}; raise it in the main roots")
    # order: dependents before their dependencies (aapt -S priority: first wins)
    order, seen = [], set()
    def visit(ga):
        if ga in seen or ga not in sel:
            return
        seen.add(ga)
        for dg, da, _ in Pom(ga[0], ga[1], sel[ga]).deps:
            visit((dg, da))
        order.append(ga)
    for g, a, _ in reversed(roots):
        visit((g, a))
    order.reverse()
    out = [f"    <!-- generated by tools/resolve-aars.py from {os.path.basename(args[0])}: do not edit by hand -->"]
    for (g, a) in order:
        v = sel[(g, a)]
        if (g, a) in skip:
            continue
        t = packaging[(g, a)]
        typ = f"\n      <type>{t}</type>" if t in ("aar", "pom") else ""
        out.append(f"    <dependency>\n      <groupId>{g}</groupId>\n      <artifactId>{a}</artifactId>\n      <version>{v}</version>{typ}\n      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n    </dependency>")
    text = "\n".join(out) + "\n"
    if pom:
        src = open(pom).read()
        a, b = src.index(BEGIN) + len(BEGIN), src.index(END)
        open(pom, "w").write(src[:a] + "\n" + text + "    " + src[b:])
        print(f"wrote {len(out) - 1} dependencies into {pom}", file=sys.stderr)
    else:
        sys.stdout.write(text)
    for w in warnings:
        print("WARNING:", w, file=sys.stderr)
    for ga in os.environ.get("WHY", "").split(","):
        if ga:
            g, a = ga.split(":")
            for v, who in sorted(WHY.get((g, a), {}).items(), key=lambda x: vkey(x[0])):
                print(f"WHY {ga} {v} <- {' '.join(sorted(who))}", file=sys.stderr)

WHY = {}
BEGIN, END = "<!-- BEGIN resolved -->", "<!-- END resolved -->"

def resolve(roots, force):
    requested = {}   # (g,a) -> set of versions
    for g, a, v in roots:
        requested.setdefault((g, a), set()).add(v)
    warnings = []
    for _round in range(50):
        sel = {}
        for ga, vs in requested.items():
            best = max(vs, key=vkey)
            if ga in force and force[ga] is None:
                continue
            if ga in force:
                if vkey(best) > vkey(force[ga]):
                    warnings.append(f"{ga[0]}:{ga[1]} forced to {force[ga]} but {best} requested")
                best = force[ga]
            sel[ga] = best
        # recompute the requests from the roots and the currently selected nodes only
        new = {}
        for g, a, v in roots:
            new.setdefault((g, a), set()).add(v)
        packaging = {}
        constraints = []
        for (g, a), v in sel.items():
            p = Pom(g, a, v)
            packaging[(g, a)] = p.packaging
            for dg, da, dv in p.deps:
                new.setdefault((dg, da), set()).add(dv)
                WHY.setdefault((dg, da), {}).setdefault(dv, set()).add(f"{g}:{a}:{v}")
            constraints += p.constraints
        # Gradle-style constraints (the dependencyManagement of a selected POM, e.g. the
        # lifecycle-* alignment): they raise a version only of an artifact already in the graph
        for dg, da, dv in constraints:
            if (dg, da) in new:
                new[(dg, da)].add(dv)
        if {k: frozenset(x) for k, x in new.items()} == {k: frozenset(x) for k, x in requested.items()}:
            return sel, packaging, sorted(set(warnings))
        requested = new
    raise SystemExit('resolution did not converge')

if __name__ == "__main__":
    main()
