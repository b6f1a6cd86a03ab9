#!/usr/bin/env python3
"""Compile; every file with a compile error joins app/build-excludes.txt under a '#' line naming
what its first error is about; repeat until the build compiles.  usage: prune.py [ROOT] [--once] [--fresh]"""
import os, re, subprocess, sys, collections
root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 and not sys.argv[1].startswith('-') else '.')
excl = os.path.join(root, 'app/build-excludes.txt')
FS = os.path.join(root, 'app/target/filtered-src/')
KT = re.compile(r'file://' + re.escape(FS) + r'(\S+?\.kt):\d+:\d+ (.*)')
JV = re.compile(re.escape(FS) + r'(\S+?\.java):\[\d+,\d+\] (.*)')
def reason(msg):
    m = re.search(r"Unresolved reference '?([A-Za-z_0-9]+)'?", msg) or re.search(r'symbol:\s+(?:class|variable|method) (\w+)', msg)
    if m: return 'waits for ' + m.group(1)
    m = re.search(r"package ([\w.]+) does not exist", msg)
    if m: return 'waits for ' + m.group(1)
    return re.sub(r"'[^']*'", "'…'", msg)[:70]
def load():
    groups = collections.OrderedDict(); cur = None
    for l in open(excl).read().splitlines():
        if l.startswith('#'): cur = l[1:].strip(); groups.setdefault(cur, [])
        elif l.strip(): groups.setdefault(cur or 'other', []).append(l.strip())
    return groups
def save(groups):
    with open(excl, 'w') as f:
        for g, files in groups.items():
            if files:
                f.write('# ' + g + '\n' + ''.join(x + '\n' for x in sorted(set(files))))
if '--fresh' in sys.argv:
    # start again from the groups that are kept out on purpose ('#' line starting with 'pieces' or 'left out')
    save(collections.OrderedDict((g, f) for g, f in load().items() if g.startswith(('pieces', 'left out'))))
while True:
    p = subprocess.run(['mvn', '-B', '-o', '-q', '-DskipTests', 'test-compile'], cwd=root, capture_output=True, text=True)
    out = p.stdout + p.stderr
    open(os.path.join(root, 'app/target/prune-last.log'), 'w').write(out)
    bad = collections.OrderedDict()
    for l in out.splitlines():
        m = KT.search(l) or JV.search(l)
        if m and m.group(1) not in bad: bad[m.group(1)] = reason(m.group(2))
    if p.returncode == 0: print('compiles'); break
    if not bad: print('failed without file errors; see target/prune-last.log'); sys.exit(1)
    groups = load()
    for f, r in bad.items(): groups.setdefault(r, []).append(f)
    save(groups)
    print('excluded', len(bad), 'more', flush=True)
    if '--once' in sys.argv: break
