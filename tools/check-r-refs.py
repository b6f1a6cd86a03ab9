#!/usr/bin/env python3
"""Check that every R field referenced by AAR bytecode exists in the R.txt that aapt wrote.
usage: check-r-refs.py R.txt JAR_OR_DIR...   (prints missing 'type name' pairs, exit 1 if any)
R classes of library packages are generated with the same symbols as the app's R (aapt
--extra-packages), so only the (type, name) pair matters."""
import os, struct, sys, zipfile

def class_refs(data):
    if data[:4] != b"\xca\xfe\xba\xbe":
        return
    n = struct.unpack(">H", data[8:10])[0]
    pos, i = 10, 1
    utf, cls, nat, fref = {}, {}, {}, []
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            utf[i] = data[pos + 3:pos + 3 + ln].decode("utf-8", "replace"); pos += 3 + ln
        elif tag == 7:
            cls[i] = struct.unpack(">H", data[pos + 1:pos + 3])[0]; pos += 3
        elif tag in (8, 16, 19, 20):
            pos += 3
        elif tag == 15:
            pos += 4
        elif tag == 9:
            c, t = struct.unpack(">HH", data[pos + 1:pos + 5]); fref.append((c, t)); pos += 5
        elif tag in (10, 11, 3, 4, 17, 18):
            pos += 5
        elif tag == 12:
            nat[i] = struct.unpack(">HH", data[pos + 1:pos + 5]); pos += 5
        elif tag in (5, 6):
            pos += 9; i += 1
        else:
            raise ValueError("bad constant pool tag %d" % tag)
        i += 1
    for c, t in fref:
        cname = utf[cls[c]]
        if "/R$" in cname:
            yield cname, cname.split("/R$")[1], utf[nat[t][0]]

def main():
    have = set()
    for line in open(sys.argv[1]):
        p = line.split()
        if len(p) >= 3:
            have.add((p[1], p[2]))
    missing = {}
    for src in sys.argv[2:]:
        if os.path.isdir(src):
            items = ((os.path.join(r, f), None) for r, _, fs in os.walk(src) for f in fs if f.endswith(".class"))
            read = lambda p, z: open(p, "rb").read()
        else:
            z = zipfile.ZipFile(src)
            items = ((n, z) for n in z.namelist() if n.endswith(".class"))
            read = lambda p, z: z.read(p)
        for path, z in items:
            if "/R$" in path or path.endswith("/R.class"):
                continue
            for cname, typ, name in class_refs(read(path, z)):
                if (typ, name) not in have:
                    missing.setdefault((typ, name), set()).add(cname.split("/R$")[0].replace("/", "."))
    for (t, nm), pk in sorted(missing.items()):
        print(f"MISSING {t} {nm}  (used via {', '.join(sorted(pk))})")
    sys.exit(1 if missing else 0)

main()
