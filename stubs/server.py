#!/usr/bin/env python3
"""Stand-in for the app's score server, not the real service: a small HTTP server that answers
every call the app makes (api.php, apinew.php and the /upload/ images) from stubs/data.json, as
{"CricketAPI": [...]} with the keys that the app reads. It works out what can be worked out: dates
from day offsets, scores, overs, run rates, strike rates, economy, the recent balls, the scorecard
page, the match results flag and the top lists. An unknown id gets 404 and no body.

    python3 stubs/server.py [port]      (port 80 by default; stubs/hosts points scores.example here)
"""
import datetime
import html
import json
import os
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")) as f:
    DATA = json.load(f)
TEAMS = {t["id"]: t for t in DATA["teams"]}
PLAYERS = {p["id"]: p for p in DATA["players"]}
GROUNDS = {g["id"]: g for g in DATA["grounds"]}
MATCHES = {m["id"]: m for m in DATA["matches"]}
RESULTS = {r["match"]: r for r in DATA["results"]}
LIVE = {lv["match"]: lv for lv in DATA["live"]}
INNINGS_BALLS = 300


def date_of(match):
    return (datetime.date.today() + datetime.timedelta(days=match["day"])).isoformat()


def balls(overs):
    whole, part = overs.split(".")
    return int(whole) * 6 + int(part)


def overs(n):
    return "%d.%d" % (n // 6, n % 6)


def rate(runs, n, per):
    return "%.2f" % (runs * per / n) if n else "0.00"


def team_row(t):
    return {"Team_Id": str(t["id"]), "Team_Name": t["name"], "Team_Image": t["image"]}


def player_row(p):
    return {"Player_Id": p["id"], "Player_Name": p["name"], "Player_Role": p["role"],
            "player_team_name": TEAMS[p["team"]]["name"]}


def match_row(m):
    t1, t2 = TEAMS[m["team1"]], TEAMS[m["team2"]]
    return {"Match_Id": str(m["id"]), "Match_Team_1": t1["name"], "Match_Team_2": t2["name"],
            "Match_Team_1_Flag": t1["image"], "Match_Team_2_Flag": t2["image"],
            "Ground_Name": GROUNDS[m["ground"]]["name"], "Match_Date": date_of(m),
            "Match_Time": m["time"], "match_result": "0" if m["id"] in RESULTS else "1"}


def result_row(r):
    m = MATCHES[r["match"]]
    return {"Results_id": r["id"], "Team_1": TEAMS[m["team1"]]["name"], "Team_2": TEAMS[m["team2"]]["name"],
            "Winner_team": TEAMS[r["winner"]]["name"], "MOM": PLAYERS[r["mom"]]["name"], "Date": date_of(m)}


def score(lv):
    """runs, wickets and balls of the innings under way"""
    runs = sum(b["runs"] for b in lv["batting"]) + lv["extras"]
    wickets = sum(1 for b in lv["batting"] if b["out"])
    return runs, wickets, sum(balls(b["overs"]) for b in lv["bowling"])


def live_row(lv):
    m = MATCHES[lv["match"]]
    t1, t2 = TEAMS[m["team1"]], TEAMS[m["team2"]]
    runs, wickets, n = score(lv)
    first = lv.get("first")
    if first:
        status = "%s need %d runs from %d balls" % (t2["short"], first["runs"] + 1 - runs, INNINGS_BALLS - n)
    else:
        status = "%s projected score %d" % (t2["short"], runs * INNINGS_BALLS // n)
    return {"mid": str(m["id"]), "match_date": date_of(m),
            "match_team_1_sname": t1["short"], "match_team_2_sname": t2["short"],
            "match_desc": "%s, %s v %s at %s" % (m["desc"], t1["name"], t2["name"], GROUNDS[m["ground"]]["name"]),
            "live_score": "%d/%d (%s ov)" % (runs, wickets, overs(n)), "batting_team": t2["name"],
            "flag_team_1": t1["image"], "flag_team_2": t2["image"], "match_status_text": status,
            "run_rate": rate(runs, n, 6),
            "bat_first_rr": rate(first["runs"], balls(first["overs"]), 6) if first else "",
            "bat_first_team_score": "%d/%d" % (first["runs"], first["wickets"]) if first else ""}


def scoreboard_row(lv):
    batting = [{"player_id": str(b["player"]), "runs": str(b["runs"]), "balls_faced": str(b["balls"]),
                "fours": str(b["fours"]), "sixes": str(b["sixes"]),
                "strike_rate": rate(b["runs"], b["balls"], 100)} for b in lv["batting"]]
    bowling = [{"player_id": str(b["player"]), "overs": b["overs"], "maidens": str(b["maidens"]),
                "conceded": str(b["conceded"]), "wickets": str(b["wickets"]),
                "economy_rate": rate(b["conceded"], balls(b["overs"]), 6)} for b in lv["bowling"]]
    # the recent balls end with the last ball bowled; a dot ball is sent as "&bull;"
    runs, wickets, n = score(lv)
    recent = []
    for i, ball in enumerate(lv["recent"]):
        index = n - len(lv["recent"]) + i
        if not recent or index % 6 == 0:
            recent.append([])
        recent[-1].append({"ball": "&bull;" if ball == "0" else ball,
                           "ball_number": str(index % 6 + 1), "over_number": str(index // 6)})
    return {"batting": json.dumps({"batting": batting}), "bowling": json.dumps({"bowling": bowling}),
            "recent": json.dumps({"recent": recent}), "scorecard": scorecard(lv, runs, wickets, n)}


def scorecard(lv, runs, wickets, n):
    team = TEAMS[MATCHES[lv["match"]]["team2"]]

    def table(head, rows):
        cells = lambda tag, row: "".join("<%s>%s</%s>" % (tag, html.escape(str(c)), tag) for c in row)
        return "<table><tr>%s</tr>%s</table>" % (cells("th", head), "".join("<tr>%s</tr>" % cells("td", r) for r in rows))

    bat = [[PLAYERS[b["player"]]["name"] + ("" if b["out"] else " *"), b["runs"], b["balls"], b["fours"],
            b["sixes"], rate(b["runs"], b["balls"], 100)] for b in lv["batting"]]
    bowl = [[PLAYERS[b["player"]]["name"], b["overs"], b["maidens"], b["conceded"], b["wickets"],
             rate(b["conceded"], balls(b["overs"]), 6)] for b in lv["bowling"]]
    return ("<html><body><h3>%s %d/%d (%s ov)</h3>%s<p>Extras %d</p><h3>Bowling</h3>%s</body></html>"
            % (html.escape(team["name"]), runs, wickets, overs(n),
               table(["Batsman", "R", "B", "4s", "6s", "SR"], bat), lv["extras"],
               table(["Bowler", "O", "M", "R", "W", "Econ"], bowl)))


def top(figure, name_key, team_key):
    ranked = sorted((p for p in DATA["players"] if p[figure] > 0), key=lambda p: -p[figure])[:5]
    return [{name_key: p["name"], team_key: TEAMS[p["team"]]["name"]} for p in ranked]


def by_id(table, value):
    try:
        return table.get(int(value))
    except ValueError:
        return None


def answer(path, query):
    """the rows for one call, or None for an unknown call or id"""
    q = {k: v[0] for k, v in parse_qs(query, keep_blank_values=True).items()}
    if path == "/apinew.php":
        if "curr_matches" in q:
            return [live_row(LIVE[k]) for k in sorted(LIVE)]
        lv = by_id(LIVE, q.get("mid", ""))
        if lv and "curr_matches_date" in q and date_of(MATCHES[lv["match"]]) == q["curr_matches_date"]:
            return [scoreboard_row(lv)]
        return None
    if path != "/api.php":
        return None
    if "matches" in q:
        return [match_row(m) for m in DATA["matches"]]
    if "matches_date" in q:
        return [match_row(m) for m in DATA["matches"] if date_of(m) == q["matches_date"]]
    if "results" in q:
        return [result_row(r) for r in DATA["results"]]
    if "result_match_id" in q:
        r = by_id(RESULTS, q["result_match_id"])
        return [result_row(r)] if r else None
    if "teams_list" in q:
        return [team_row(t) for t in DATA["teams"]]
    if "group_list" in q:
        return [{"Group_id": str(g["id"]), "Group_Name": g["name"]} for g in DATA["groups"]]
    if "teams_group_id" in q:
        rows = [team_row(t) for t in DATA["teams"] if str(t["group"]) == q["teams_group_id"]]
        return rows or None
    if "player_team_id" in q:
        rows = [player_row(p) for p in DATA["players"] if str(p["team"]) == q["player_team_id"]]
        return rows or None
    if "ground_list" in q:
        return [{"Ground_Id": g["id"], "Ground_Name": g["name"], "Ground_Country": g["country"]}
                for g in sorted(DATA["grounds"], key=lambda g: g["id"])]
    if "top_batsman" in q:
        return top("runs", "Top_Batsman", "Team_Name")
    if "top_bowler" in q:
        return top("wickets", "Top_Bowler", "Team_Name")
    return None


def png(rgb, width=48, height=32):
    """a plain flag: one solid rectangle of the team's colour"""
    raw = b"".join(b"\x00" + bytes(rgb) * width for _ in range(height))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path.startswith("/upload/"):
            team = next((t for t in DATA["teams"] if t["image"] == url.path[len("/upload/"):]), None)
            return self.send(png(team["colour"]) if team else None, "image/png")
        rows = answer(url.path, url.query)
        self.send(None if rows is None else json.dumps({"CricketAPI": rows}).encode(), "application/json")

    def do_POST(self):
        self.rfile.read(int(self.headers.get("Content-Length") or 0))
        self.do_GET()

    def send(self, body, kind):
        self.send_response(404 if body is None else 200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body or b"")))
        self.end_headers()
        self.wfile.write(body or b"")

    def log_message(self, fmt, *args):
        pass


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 80), Handler).serve_forever()
