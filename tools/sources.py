#!/usr/bin/env python3
"""Copies the sources that are in the build to TARGET/src-main: every .kt and .java file under
src/main/java except those that out-of-build.txt names (one glob a line, relative to
src/main/java, then '#' and why; '**' spans folders), and the stand-ins of stubs/android.
usage: tools/sources.py <basedir> <target-dir>"""
import os, re, shutil, sys

base, target = sys.argv[1], sys.argv[2]
out = os.path.join(target, "src-main")


def glob_re(pattern):
    rx = ""
    for part in re.split(r"(\*\*/?|\*|\?)", pattern):
        rx += {"**/": "(?:.*/)?", "**": ".*", "*": "[^/]*", "?": "[^/]"}.get(part, re.escape(part))
    return re.compile(rx + "(?:/.*)?$")


patterns = []
for line in open(os.path.join(base, "out-of-build.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        patterns.append(glob_re(line))
shutil.rmtree(out, ignore_errors=True)
copied = 0
for src in ("src/main/java", "stubs/android"):
    top = os.path.join(base, src)
    for folder, _, names in os.walk(top):
        for name in names:
            path = os.path.relpath(os.path.join(folder, name), top)
            if not name.endswith((".kt", ".java")) or (src == "src/main/java" and any(p.match(path) for p in patterns)):
                continue
            dest = os.path.join(out, src.replace("/", "_"), path)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(folder, name), dest)
            copied += 1
print(f"sources.py: {copied} source files in the build")
