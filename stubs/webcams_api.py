#!/usr/bin/env python3
"""Stand-in for the webcams web API that the app calls (web/WebcamsTravelAPI.java).

The real service can't be reached here, so this small server answers the same paths from the data
in webcams.json beside it; every answer is computed from the request and that data.

    python3 stubs/webcams_api.py PORT      listens on 127.0.0.1:PORT

- GET /webcams/list?show=continents|countries|categories: each with the count of its webcams.
- GET /webcams/list/<modifier>/.../limit=<n>,<offset>: the modifiers continent=<id>,
  country=<ids>, category=<ids> (any of them), property=live and orderby=new,desc | recent,desc |
  popularity | random select and order the webcams; the answer holds the total and that page.
- GET /rest?method=wct.webcams.list_...|wct.countries.list: the older calls, in pages of 10.
- GET /image/<id>/<size>.png: a plain placeholder image; GET /timelapse/<id>/<period>: a page.
Names come as the data has them, whatever lang asks; the key header and devid are taken as sent.
"""
import json
import os
import random
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "webcams.json"), encoding="utf-8") as data_file:
    DATA = json.load(data_file)
COUNTRIES = {country["id"]: country for country in DATA["countries"]}
CONTINENTS = {continent["id"]: continent for continent in DATA["continents"]}
SIZES = {"icon": (48, 48), "thumbnail": (200, 112), "toenail": (400, 224), "preview": (400, 224)}
PERIODS = ("day", "month", "year", "lifetime")
ORDER = {"new": "added", "recent": "updated", "popularity": "views"}
OLD_ORDER = {"list_popular": "popularity", "list_new": "new", "list_recent": "recent", "list_random": "random"}


def continent_of(webcam):
    return COUNTRIES[webcam["country"]]["continent"]


def select(webcams, continent=None, countries=None, categories=None, live=False, orderby=None):
    """The webcams that match every filter given, in the order asked for."""
    chosen = [w for w in webcams
              if (continent is None or continent_of(w) == continent)
              and (countries is None or w["country"] in countries)
              and (categories is None or set(w["categories"]) & set(categories))
              and (not live or w["live"])]
    if orderby:
        key, _, direction = orderby.partition(",")
        if key == "random":
            random.shuffle(chosen)
        else:
            chosen.sort(key=lambda w: w[ORDER[key]], reverse=direction != "asc")
    return chosen


def placeholder_png(width, height, seed):
    """A solid rectangle in a colour taken from the webcam's id."""
    colour = bytes(((seed * 67) % 200 + 30, (seed * 131) % 200 + 30, (seed * 29) % 200 + 30))
    row = b"\0" + colour * width
    chunk = lambda kind, body: struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height)) + chunk(b"IEND", b""))


def webcam_json(webcam, base):
    images = {size: f"{base}/image/{webcam['id']}/{size}.png" for size in SIZES}
    urls = {"desktop": f"{base}/webcam/{webcam['id']}", "mobile": f"{base}/webcam/{webcam['id']}?mobile=1"}
    image = {"update": webcam["updated"], "current": images,
             "sizes": {size: {"width": w, "height": h} for size, (w, h) in SIZES.items()}}
    url = {"current": urls}
    if webcam["daylight"]:
        image["daylight"] = {size: link + "?daylight=1" for size, link in images.items()}
        url["daylight"] = {kind: link + ("&" if "?" in link else "?") + "daylight=1" for kind, link in urls.items()}
    return {
        "id": webcam["id"], "status": webcam["status"], "title": webcam["title"],
        "user": dict(webcam["user"], url=f"{base}/user/{webcam['user']['id']}"),
        "statistics": {"views": webcam["views"]},
        "location": {"city": webcam["city"], "country": COUNTRIES[webcam["country"]]["name"],
                     "country_code": webcam["country"], "continent": CONTINENTS[continent_of(webcam)]["name"],
                     "continent_code": continent_of(webcam), "latitude": webcam["latitude"],
                     "longitude": webcam["longitude"], "timezone": webcam["timezone"]},
        "url": url,
        "image": image,
        "timelapse": {period: {"available": available, "embed": f"{base}/timelapse/{webcam['id']}/{period}"}
                      for period, available in webcam["timelapse"].items()},
    }


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        parts = urlsplit(self.path)
        query = {key: values[0] for key, values in parse_qs(parts.query).items()}
        segments = [unquote(segment) for segment in parts.path.strip("/").split("/")]
        base = f"http://{self.headers.get('Host', '127.0.0.1:%d' % self.server.server_port)}"
        if parts.path.rstrip("/") == "/webcams/list":
            self.list_info(query.get("show", ""))
        elif segments[:2] == ["webcams", "list"]:
            self.list_webcams(segments[2:], base)
        elif parts.path == "/rest":
            self.rest(query)
        elif len(segments) == 3 and segments[0] == "image" and segments[2][:-4] in SIZES:
            webcam = self.find(segments[1])
            if webcam:
                self.send(200, "image/png", placeholder_png(*SIZES[segments[2][:-4]], int(webcam["id"])))
        elif len(segments) == 3 and segments[0] == "timelapse" and segments[2] in PERIODS:
            webcam = self.find(segments[1])
            if webcam:
                page = f"<html><body><h1>{webcam['title']}</h1><p>Timelapse: {segments[2]}</p></body></html>"
                self.send(200, "text/html; charset=utf-8", page.encode())
        else:
            self.fail(404, "unknown path")

    def find(self, webcam_id):
        webcam = next((w for w in DATA["webcams"] if w["id"] == webcam_id), None)
        if webcam is None:
            self.fail(404, "unknown webcam")
        return webcam

    def list_info(self, show):
        kind = show.split(",")[0]
        if kind not in ("continents", "countries", "categories"):
            return self.fail(400, "show must be continents, countries or categories")
        counted = {"continents": lambda w, i: continent_of(w) == i, "countries": lambda w, i: w["country"] == i,
                   "categories": lambda w, i: i in w["categories"]}[kind]
        items = [{"id": item["id"], "name": item["name"], "count": sum(counted(w, item["id"]) for w in DATA["webcams"])}
                 for item in DATA[kind]]
        self.ok({kind: items})

    def list_webcams(self, modifiers, base):
        filters, limit, offset = {}, None, 0
        for modifier in modifiers:
            name, _, value = modifier.partition("=")
            if name == "limit":
                limit, _, start = value.partition(",")
                limit, offset = int(limit), int(start or 0)
            elif name == "continent":
                filters["continent"] = value
            elif name in ("country", "category"):
                filters[{"country": "countries", "category": "categories"}[name]] = value.split(",")
            elif modifier == "property=live":
                filters["live"] = True
            elif name == "orderby" and value.partition(",")[0] in list(ORDER) + ["random"]:
                filters["orderby"] = value
            else:
                return self.fail(400, f"unknown modifier {modifier}")
        if limit is None:
            return self.fail(400, "limit is missing")
        chosen = select(DATA["webcams"], **filters)
        self.ok({"offset": offset, "limit": limit, "total": len(chosen),
                 "webcams": [webcam_json(w, base) for w in chosen[offset:offset + limit]]})

    def rest(self, query):
        method = query.get("method", "")
        if method == "wct.countries.list":
            return self.send_json({"status": "ok", "countries": [{"id": c["id"], "name": c["name"]} for c in DATA["countries"]]})
        name = method.replace("wct.webcams.", "", 1)
        if name == "list_by_continent":
            chosen = select(DATA["webcams"], continent=query.get("continent"))
        elif name == "list_by_country":
            chosen = select(DATA["webcams"], countries=query.get("country", "").split(","))
        elif name in OLD_ORDER:
            chosen = select(DATA["webcams"], orderby=OLD_ORDER[name])
        else:
            return self.fail(400, f"unknown method {method}")
        page = int(query.get("page", 1))
        self.send_json({"status": "ok", "total": len(chosen), "page": page, "per_page": 10,
                        "webcams": [{"id": w["id"], "title": w["title"], "city": w["city"],
                                     "country": COUNTRIES[w["country"]]["name"]}
                                    for w in chosen[(page - 1) * 10:page * 10]]})

    def ok(self, result):
        self.send_json({"status": "OK", "result": result})

    def fail(self, code, message):
        self.send_json({"status": "error", "message": message}, code)

    def send_json(self, body, code=200):
        self.send(code, "application/json; charset=utf-8", json.dumps(body).encode())

    def send(self, code, content_type, body):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
