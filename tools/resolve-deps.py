#!/usr/bin/env python3
"""Flatten Android (AAR) dependencies the way Gradle would, for a Maven build.

Maven cannot consume androidx/Google/KMP artifacts transitively: POMs name AARs
without <type>aar</type>, use strict ranges like [1.7.6], and Kotlin-multiplatform
roots (koin-core, ui-text, ...) only point at their -jvm/-android parts in Gradle
module metadata (.module JSON). This script reads the .module file where there is
one (else the POM), picks the Android/JVM runtime variant, follows "available-at"
redirects, applies dependency constraints, lets the highest version win, and
writes every library into pom.xml between the GENERATED-DEPS markers as an explicit
dependency (<type>aar</type> for AARs) with a wildcard exclusion, so Maven never
walks the transitive POMs itself.

Input: tools/deps.txt, lines:
  compile G:A:V        root of the main class path
  test    G:A:V        root of the test class path
  force   G:A:V        use exactly this version for G:A (e.g. a gap in the mirror)
  skip    G:A          never include G:A
  leaf    G:A          include G:A but none of its own dependencies
Metadata is fetched with Maven itself (one mvn run per BFS wave) into ~/.m2.
Run it only when dependencies change; commit the resulting pom.xml.
"""
import json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((3, int(p)))
        else:
            q = p.lower()
            base = re.sub(r"\d+$", "", q)
            num = re.search(r"(\d+)$", q)
            rank = {"alpha": 0, "beta": 1, "rc": 2}.get(base, 0)
            out.append((rank, int(num.group(1)) if num else 0))
    out.append((2.5, 0))  # a release sorts above its alpha/beta/rc
    return out


def path(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


_tried = set()


def fetch(gavs):
    """Download .pom and .module of the given (g,a,v) in one Maven run."""
    need = [x for x in gavs if x not in _tried and not (os.path.exists(path(*x, "pom")) and os.path.exists(path(*x, "module")))]
    _tried.update(need)
    if not need:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in need for t in ("pom", "module"))
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>
<dependencies>{deps}</dependencies></project>""")
    subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"),
                    "-Dmaven.artifact.threads=16", "dependency:resolve"],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


_cache = {}


def variant_info(g, a, v):
    """-> dict(kind=MISSING|redirect|lib|pom, ext, deps[(g,a,v)], constraints[(g,a,v)], redirect)"""
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    fetch([key])
    mod = path(g, a, v, "module")
    if os.path.exists(mod):
        info = from_module(json.load(open(mod)))
    elif os.path.exists(path(g, a, v, "pom")):
        info = from_pom(g, a, v)
    else:
        info = {"kind": "MISSING", "deps": [], "constraints": []}
    _cache[key] = info
    return info


def _ver(d):
    vv = d.get("version", {})
    return vv.get("strictly") or vv.get("requires") or vv.get("prefers")


def from_module(m):
    def score(var):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") not in ("java-runtime", "java-api"):
            return -1
        if at.get("org.gradle.category", "library") != "library":
            return -1
        if at.get("org.gradle.docstype") or at.get("org.gradle.libraryelements") == "resources":
            return -1
        plat = at.get("org.jetbrains.kotlin.platform.type")
        s = {"androidJvm": 40, "jvm": 30, None: 20}.get(plat, -1)
        if s < 0:
            return -1
        if at.get("org.gradle.usage") == "java-runtime":
            s += 5
        if at.get("com.android.build.api.attributes.BuildTypeAttr") in (None, "release"):
            s += 1
        if at.get("org.gradle.jvm.environment") == "android":
            s += 2
        return s
    vs = [v for v in m.get("variants", []) if score(v) >= 0]
    if not vs:
        return {"kind": "pom", "deps": [], "constraints": []}
    best = max(vs, key=score)
    if "available-at" in best:
        r = best["available-at"]
        return {"kind": "redirect", "deps": [(r["group"], r["module"], r["version"])], "constraints": []}
    files = best.get("files", [])
    ext = files[0]["url"].rsplit(".", 1)[-1] if files else None
    deps = [(d["group"], d["module"], _ver(d)) for d in best.get("dependencies", []) if _ver(d)]
    cons = [(d["group"], d["module"], _ver(d)) for d in best.get("dependencyConstraints", []) if _ver(d)]
    return {"kind": "lib" if ext else "pom", "ext": ext, "deps": deps, "constraints": cons}


def from_pom(g, a, v, want_mgmt=False):
    root = ET.parse(path(g, a, v, "pom")).getroot()

    def t(el, name, d=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else d

    props = {"project.version": v, "project.groupId": g, "version": v}
    mgmt = {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version")
        fetch([(pg, pa, pv)])
        if os.path.exists(path(pg, pa, pv, "pom")):
            pp, pm = from_pom(pg, pa, pv, True)
            props.update(pp)
            mgmt.update(pm)
        props["project.parent.version"] = pv
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        return s

    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version", ""))
            if t(d, "scope") == "import":
                fetch([(dg, da, dv)])
                if os.path.exists(path(dg, da, dv, "pom")):
                    mgmt.update(from_pom(dg, da, dv, True)[1])
            else:
                mgmt[(dg, da)] = dv
    if want_mgmt:
        return props, mgmt
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            if t(d, "scope", "compile") not in ("compile", "runtime") or t(d, "optional") == "true":
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version", "") or mgmt.get((dg, da), ""))
            dv = dv.strip("[]()").split(",")[0].strip()
            if dv:
                deps.append((dg, da, dv))
    packaging = t(root, "packaging", "jar")
    kind = "pom" if packaging == "pom" else "lib"
    return {"kind": kind, "ext": "aar" if packaging == "aar" else "jar", "deps": deps, "constraints": []}


def main():
    roots = {"compile": [], "test": []}
    force, skip, leaf = {}, set(), set()
    for line in open(os.path.join(HERE, "deps.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        kind, coord = line.split()
        p = coord.split(":")
        if kind == "skip":
            skip.add((p[0], p[1]))
        elif kind == "leaf":
            leaf.add((p[0], p[1]))
        elif kind == "force":
            force[(p[0], p[1])] = p[2]
        else:
            roots[kind].append(tuple(p[:3]))

    selected = dict(((g, a), v) for g, a, v in roots["compile"] + roots["test"])
    selected.update(force)

    def closure(start):
        seen, todo, req, cons = set(), list(start), {}, {}
        for g, a, v in start:
            req.setdefault((g, a), set()).add(v)
        while todo:
            wave = []
            for g, a, v in todo:
                if (g, a) in skip or (g, a) in seen:
                    continue
                seen.add((g, a))
                wave.append((g, a, selected.get((g, a), v)))
            fetch(wave)
            nxt = []
            for g, a, v in wave:
                info = variant_info(g, a, v)
                if (g, a) in leaf and info["kind"] != "redirect":
                    continue
                for dg, da, dv in info["deps"]:
                    if (dg, da) in skip:
                        continue
                    req.setdefault((dg, da), set()).add(dv)
                    nxt.append((dg, da, dv))
                for dg, da, dv in info["constraints"]:
                    cons.setdefault((dg, da), set()).add(dv)
            todo = nxt
        return seen, req, cons

    for _ in range(30):
        changed = False
        allreq = {}
        for kind in ("compile", "test"):
            seen, req, cons = closure(roots[kind])
            for k in seen:
                vs = set(req.get(k, ())) | set(cons.get(k, ()))
                allreq.setdefault(k, set()).update(vs)
        for k, vs in allreq.items():
            if k in force or not vs:
                continue
            best = max(vs, key=vkey)
            if selected.get(k) != best:
                selected[k] = best
                changed = True
        if not changed:
            break
    main_set = closure(roots["compile"])[0]
    test_set = closure(roots["test"])[0] - main_set

    missing, rows = [], []
    for scope, gas in (("compile", main_set), ("test", test_set)):
        for g, a in sorted(gas):
            v = selected[(g, a)]
            info = variant_info(g, a, v)
            if info["kind"] == "MISSING":
                missing.append(f"{g}:{a}:{v}")
            elif info["kind"] == "lib":
                rows.append((g, a, v, info["ext"], scope))
    xml = []
    for g, a, v, ext, scope in rows:
        s = "" if scope == "compile" else f"<scope>{scope}</scope>"
        ty = "" if ext == "jar" else f"<type>{ext}</type>"
        xml.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}{s}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom_file = os.path.join(ROOT, "pom.xml")
    pom = open(pom_file).read()
    pom = re.sub(r"(<!-- GENERATED-DEPS BEGIN[^>]*-->\n).*?(\s*<!-- GENERATED-DEPS END -->)",
                 lambda m: m.group(1) + "\n".join(xml) + m.group(2), pom, flags=re.S)
    open(pom_file, "w").write(pom)
    for g, a, v, ext, scope in rows:
        print(f"  {scope:7} {ext:3} {g}:{a}:{v}")
    for m in missing:
        print("MISSING in the registry (add a 'force' line):", m)
    print(f"{len(rows)} dependencies written to pom.xml ({sum(1 for r in rows if r[3] == 'aar')} AARs)")
    return 1 if missing else 0


if __name__ == "__main__":
    sys.exit(main())
